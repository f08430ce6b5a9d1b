/*
 * When invoked, sets the shared isBottomSheetVisible flag to true, never false.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction
    (
    private val isBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isBottomSheetVisible.value = true
    }
}
