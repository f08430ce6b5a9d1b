/*
 * Contract for styling a SpannableString range with a given span flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString

interface ISpannable {

    fun setSpan(spannableString: SpannableString, start: Int, end : Int)
    val flag : Int
}
