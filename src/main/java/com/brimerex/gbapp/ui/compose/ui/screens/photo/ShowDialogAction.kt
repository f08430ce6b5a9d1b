/*
 * Sets the shared flag to true so anything observing that state shows the dialog.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.runtime.MutableState

class ShowDialogAction(
    private val shouldShowDialog: MutableState<Boolean>
): (() -> Unit) {
    override fun invoke() {
        shouldShowDialog.value = true
    }
}
