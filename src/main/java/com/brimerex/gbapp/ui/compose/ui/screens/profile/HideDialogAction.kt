/*
 * Hides the dialog by setting the shared state flag to false; repeated calls leave it false.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState

internal class HideDialogAction(
    private val shouldShowDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowDialogDelegate.value = false
    }
}
