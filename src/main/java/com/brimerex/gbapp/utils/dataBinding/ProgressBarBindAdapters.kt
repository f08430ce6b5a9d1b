/*
 * Binds android:max to the ProgressBar's maximum progress value.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

@BindingAdapter("android:max")
fun ProgressBar.setLastAdapter(max: Int) {
    this.max = max
}
