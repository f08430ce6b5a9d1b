/*
 * Builds a ClickableSpan that calls onSpannableClick when tapped and lets updateDrawState adjust
 * its paint, then attaches it to a range with the stored flag.
 */
package com.brimerex.gbapp.utils.spannable

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpannable(
    val updateDrawState: (TextPaint) -> Unit = {},
    val onSpannableClick: () -> Unit,
    flag: Int = 0
) : SpannableBase(flag) {

    override fun setSpan(spannableString: SpannableString, start: Int, end: Int) {
        val clickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                onSpannableClick.invoke()
            }
            override fun updateDrawState(ds: TextPaint) {
                // The default link styling runs first, so the callback can override its colour and
                // underline.
                super.updateDrawState(ds)
                updateDrawState.invoke(ds)
            }
        }
        spannableString.setSpan(clickableSpan , start, end, flag)
    }
}
