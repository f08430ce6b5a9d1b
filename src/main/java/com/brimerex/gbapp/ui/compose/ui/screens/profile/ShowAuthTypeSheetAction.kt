/*
 * Click handler that starts the auth type sheet's show call in the given scope. When that
 * coroutine ends, it runs AuthTypeSheetCompletion with the same sheet state and flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowAuthTypeSheetAction(
    private val scope: CoroutineScope,
    private val authTypeSheetState: SheetState,
    private val showAuthTypeBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope
            .launch {
                // The completion handler runs after success, cancellation or failure alike, and it
                // sets the flag only if the sheet ended up visible.
                showAuthTypeSheet(authTypeSheetState)
            }.invokeOnCompletion(
                AuthTypeSheetCompletion(
                    authTypeSheetState = authTypeSheetState,
                    showAuthTypeBottomSheet = showAuthTypeBottomSheet
                )
            )
    }
}
