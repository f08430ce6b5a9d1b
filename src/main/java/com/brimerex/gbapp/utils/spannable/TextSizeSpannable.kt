/*
 * Sets an absolute text size, in pixels, on a range through AbsoluteSizeSpan, with the stored
 * flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

class TextSizeSpannable(
    private val mTextSize : Int,
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(AbsoluteSizeSpan(mTextSize), start, end, flag)
    }
}
