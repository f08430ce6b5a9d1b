/*
 * Opens the contacts bottom sheet for a signed-in user. It launches a coroutine that animates the
 * sheet open, and when that job finishes ContactsSheetCompletionHandler updates the shared
 * visibility flag. Without an authorized user nothing happens.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenContactsSheetAction(
    private val scope: CoroutineScope,
    private val authUserDelegate: State<AuthorizedUserIdDB?>,
    private val contactsSheetState: SheetState,
    private val showContactsBottomSheetDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A null user returns before any coroutine is launched, so the flag keeps its old value.
        authUserDelegate.value ?: return
        // The completion handler runs after show() returns or after the job is cancelled.
        scope
            .launch(block = ShowContactsSheetAction(contactsSheetState))
            .invokeOnCompletion(
                ContactsSheetCompletionHandler(
                    contactsSheetState = contactsSheetState,
                    showContactsBottomSheetDelegate = showContactsBottomSheetDelegate,
                ),
            )
    }
}
