/*
 * Completion callback for the job that shows the contacts sheet; it copies the sheet's final
 * visibility into shared state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class ContactsSheetCompletionHandler(
    private val contactsSheetState: SheetState,
    private val showContactsBottomSheetDelegate: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The flag is set to true only when the sheet is visible at that moment, whatever the
        // cause.
        if (contactsSheetState.isVisible) {
            showContactsBottomSheetDelegate.value = true
        }
    }
}
