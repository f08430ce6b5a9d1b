/*
 * Shows the dialog by setting the shared state flag to true; a call while it is already true
 * changes nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val shouldShowDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowDialogDelegate.value = true
    }
}
