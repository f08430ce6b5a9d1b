/*
 * Binding adapters for text input views that set a TextInputLayout error, show or hide the soft
 * keyboard, and clear focus, each driven by a bound value. The keyboard and focus adapters have
 * EditText and AppCompatEditText overloads with the same bodies for the same attribute.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.brimerex.gbapp.utils.extensions.hideKeyboardFrom
import com.brimerex.gbapp.utils.extensions.showKeyboardFrom

@BindingAdapter(value = ["error"], requireAll = true)
fun setError(
    view: TextInputLayout,
    error: String
) {
    view.error = error
}

@BindingAdapter(value = ["callKeyboard"], requireAll = true)
fun callKeyboard(
    view: EditText,
    state: Boolean
) {
    // True shows the keyboard and false hides it, and both go through extension functions given
    // the view's context.
    if (state)
        view.showKeyboardFrom(view.context)
    else
        view.hideKeyboardFrom(view.context)
}

@BindingAdapter(value = ["callKeyboard"], requireAll = true)
fun callKeyboard(
    view: AppCompatEditText,
    state: Boolean
) {
    if (state)
        view.showKeyboardFrom(view.context)
    else
        view.hideKeyboardFrom(view.context)
}

@BindingAdapter(value = ["clearFocus"], requireAll = true)
fun clearFocus(
    view: EditText,
    isNeedCleanFocus: Boolean
) {
    // False leaves focus as it is and does not request it.
    if (isNeedCleanFocus)
        view.clearFocus()
}

@BindingAdapter(value = ["clearFocus"], requireAll = true)
fun clearFocus(
    view: AppCompatEditText,
    isNeedCleanFocus: Boolean
) {
    if (isNeedCleanFocus)
        view.clearFocus()
}
