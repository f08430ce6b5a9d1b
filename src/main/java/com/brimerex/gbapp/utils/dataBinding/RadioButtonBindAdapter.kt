package com.brimerex.gbapp.utils.dataBinding

import android.widget.RadioButton

import androidx.databinding.BindingAdapter

import com.brimerex.gbapp.utils.extensions.ColorSelector
import com.brimerex.gbapp.utils.extensions.setTextColorSelector

/**
 * someone can user it for set text color from selector
 */

@BindingAdapter("android:textColor")
fun RadioButton.setTextColorSelector(selector: ArrayList<ColorSelector>) {
    // Explicit imports outrank same-package declarations, so this calls the imported extension.
    this.setTextColorSelector(selector)
}
