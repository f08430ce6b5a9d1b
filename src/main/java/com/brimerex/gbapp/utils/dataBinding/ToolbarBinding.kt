/*
 * Binding adapter that sends taps on a Toolbar's navigation button to a bound click listener.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onUpClick"])
fun setUpButtonClickListener(view: Toolbar, onClick: View.OnClickListener) {
    view.setNavigationOnClickListener(onClick)
}
