/*
 * Colours a text range by attaching a ForegroundColorSpan built from the stored colour int, with
 * the stored span flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

class ForegroundColorSpannable(
    private val mColor : Int,
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(ForegroundColorSpan(mColor), start, end, flag)
    }
}
