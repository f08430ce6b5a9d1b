/*
 * Draws a line through a text range by attaching a new StrikethroughSpan with the stored flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString
import android.text.style.StrikethroughSpan

class StrikethroughSpannable(
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(StrikethroughSpan(), start, end, flag)
    }
}
