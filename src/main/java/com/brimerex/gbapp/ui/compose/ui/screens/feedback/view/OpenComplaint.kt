/*
 * Opens a complaint screen for a comment, choosing the navigator by where the feedback view is
 * shown.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.util.extensions.getComplaintScreen

internal class OpenComplaint(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        val complaintsScreen = getComplaintScreen(
            data = ComplaintSettings(
                comment = comment
            ),
            isBottomSheet = true
        )

        // Inside a bottom sheet the screen is pushed onto the given navigator's stack; otherwise
        // it is shown through the bottom sheet navigator.
        if (isBottomSheet) {
            navigator.push(complaintsScreen)
        } else {
            bottomSheetNavigator.show(complaintsScreen)
        }
    }
}
