/*
 * Opens a Material 3 bottom sheet by running SheetState.show in the given scope, then sets the
 * show flag only once the sheet is visible.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheetDelegate: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }.invokeOnCompletion {
            // The completion handler also runs when the launch is cancelled, so this check keeps
            // the flag unchanged if the sheet never became visible.
            if (sheetState.isVisible) {
                showBottomSheetDelegate.value = true
            }
        }
    }
}
