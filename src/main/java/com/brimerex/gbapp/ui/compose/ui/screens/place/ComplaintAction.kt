/*
 * Opens a complaint screen for a comment, picking the stack navigator or the bottom-sheet
 * navigator by a flag fixed at construction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.util.extensions.getComplaintScreen

internal class ComplaintAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        val screen = getComplaintScreen(
            data = ComplaintSettings(
                comment = comment,
            ),
            isBottomSheet = true
        )

        // When isBottomSheet is true the screen is pushed onto navigator, otherwise it is shown
        // through bottomSheetNavigator; in both cases the screen itself is built with
        // isBottomSheet = true.
        if (isBottomSheet) {
            navigator.push(screen)
        } else {
            bottomSheetNavigator.show(screen)
        }
    }
}
