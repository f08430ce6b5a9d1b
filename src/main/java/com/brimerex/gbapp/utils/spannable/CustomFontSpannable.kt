/*
 * Applies a given Typeface to a text range by attaching a CustomTypefaceSpan with an empty family
 * name and the stored flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.graphics.Typeface
import android.text.SpannableString

class CustomFontSpannable(
    private val mFont : Typeface,
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(CustomTypefaceSpan("", mFont), start, end, flag)
    }
}
