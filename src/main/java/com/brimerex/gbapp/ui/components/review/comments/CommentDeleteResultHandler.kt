/*
 * Resets the caller's Compose MutableState flags after a comment operation finishes. Only Deleted
 * and DeleteError change anything. A null result or any other result leaves all three flags
 * untouched. Each private setter simply assigns its value to the state it is given.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.showBottomBanner

// Closes the delete dialog and loading state once a delete attempt has finished.
fun handleOperateWithCommentResult(
    handle: OperateWithCommentResult?,
    isDeleteLoading: MutableState<Boolean>,
    deleteCommentDialog: MutableState<Boolean>,
    showExpandedCommentBottomSheet: MutableState<Boolean>,
) {
    // On success, a bottom banner shows the localized deleted message with an empty second
    // argument. Then loading, the dialog and the expanded bottom sheet are all set to false.
    if (handle is OperateWithCommentResult.Deleted) {
        showBottomBanner(Icon._20x20.Info, "", R.string.feedback_deleted.getString(App.context))
        setIsDeleteLoading(isDeleteLoading, false)
        setDeleteCommentDialog(deleteCommentDialog, false)
        setShowExpandedCommentBottomSheet(showExpandedCommentBottomSheet, false)
    }
    // On failure, only loading and the dialog are cleared. The expanded bottom sheet stays as it
    // was, and no banner is shown.
    if (handle is OperateWithCommentResult.DeleteError) {
        setIsDeleteLoading(isDeleteLoading, false)
        setDeleteCommentDialog(deleteCommentDialog, false)
    }

}

private fun setIsDeleteLoading(model: MutableState<Boolean>, isDeleteLoading: Boolean) {
    model.value = isDeleteLoading
}

private fun setDeleteCommentDialog(model: MutableState<Boolean>, deleteCommentDialog: Boolean) {
    model.value = deleteCommentDialog
}

private fun setShowExpandedCommentBottomSheet(model: MutableState<Boolean>, status: Boolean) {
    model.value = status
}
