/*
 * Opens the complaint screen for a comment, choosing the navigator by whether the caller already
 * sits in a bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.util.extensions.getComplaintScreen

class ComplaintAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : (Comment) -> Unit {

    override operator fun invoke(comment: Comment) {
        val screen = getComplaintScreen(
            data = ComplaintSettings(comment = comment),
            isBottomSheet = true
        )

        // Inside a sheet, the screen is pushed onto that stack; otherwise it is shown in a new
        // bottom sheet. Both paths use the bottom-sheet screen variant.
        if (isBottomSheet) {
            navigator.push(screen)
        } else {
            bottomSheetNavigator.show(screen)
        }
    }
}
