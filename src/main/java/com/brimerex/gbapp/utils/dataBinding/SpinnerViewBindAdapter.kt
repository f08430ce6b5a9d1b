/*
 * Binding adapters that set a Spinner's selection listener and adapter from layout XML, and can
 * open its drop-down list on demand.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onItemSelected"], requireAll = true)
fun setOnItemSelected(
    view: Spinner,
    listener: AdapterView.OnItemSelectedListener
) {
    view.onItemSelectedListener = listener
}


@BindingAdapter(value = ["spinnerAdapter"], requireAll = true)
fun setAdapter(
    view: Spinner,
    adapter: SpinnerAdapter
) {
    view.adapter = adapter
}

@BindingAdapter(value = ["showDropDownList"], requireAll = true)
fun setShowDropDownList(view: Spinner, needShow: Boolean) {
    // True opens the list through performClick, and false does nothing, so it does not close a
    // list that is already open.
    if (needShow) view.performClick()
}
