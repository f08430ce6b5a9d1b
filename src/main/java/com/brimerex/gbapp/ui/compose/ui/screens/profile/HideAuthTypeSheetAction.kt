/*
 * Closes the auth type sheet by clearing its shared state flag; a call while it is already false
 * changes nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState

internal class HideAuthTypeSheetAction(
    private val showAuthTypeBottomSheetDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAuthTypeBottomSheetDelegate.value = false
    }
}
