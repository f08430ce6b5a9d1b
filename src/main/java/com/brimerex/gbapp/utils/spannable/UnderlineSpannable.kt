/*
 * Underlines a text range by attaching a new UnderlineSpan with the stored span flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString
import android.text.style.UnderlineSpan

class UnderlineSpannable(
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(UnderlineSpan(), start, end, flag)
    }
}
