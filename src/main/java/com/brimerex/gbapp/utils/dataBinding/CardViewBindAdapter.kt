/*
 * Binds minWidth on a CardView to its minimum width in pixels.
 */
package com.brimerex.gbapp.utils.dataBinding

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

@BindingAdapter("minWidth")
fun CardView.setMinWidth(minSize: Int) {
    this.minimumWidth = minSize
}
