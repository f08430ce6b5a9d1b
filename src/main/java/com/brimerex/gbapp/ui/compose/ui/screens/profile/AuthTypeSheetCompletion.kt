package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class AuthTypeSheetCompletion(
    private val authTypeSheetState: SheetState,
    private val showAuthTypeBottomSheet: MutableState<Boolean>
) : (Throwable?) -> Unit {

    // Keeps the bottom sheet flag set once the sheet has finished showing
    override fun invoke(throwable: Throwable?) {
        // Runs on success, failure and cancellation alike; only the sheet's actual visibility
        // decides the flag.
        if (authTypeSheetState.isVisible) {
            showAuthTypeBottomSheet.value = true
        }
    }
}
