/*
 * Hides or shows the soft keyboard through InputMethodManager.
 */
package com.brimerex.gbapp.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Gives null if the service is missing; otherwise gives the manager's result.
 */
fun View.hideKeyboardFrom(context: Context): Boolean? =
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        this.windowToken,
        0
    )

fun View.showKeyboardFrom(context: Context) {
    // The keyboard is shown only if the view takes focus.
    if (this.requestFocus()) {
        (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
