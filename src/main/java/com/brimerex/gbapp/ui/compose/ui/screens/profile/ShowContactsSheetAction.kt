/*
 * Suspending coroutine body that animates the contacts sheet open; the launched job completes only
 * once show() returns.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowContactsSheetAction(
    private val contactsSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactsSheetState.show()
    }
}
