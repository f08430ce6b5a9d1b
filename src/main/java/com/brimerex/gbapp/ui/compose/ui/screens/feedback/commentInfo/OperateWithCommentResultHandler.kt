/*
 * Applies the outcome of a comment delete request to the caller's Compose state and navigation.
 * The caller owns the MutableState holders for the pending delete target, the loading flag and the
 * dialog's visibility, and this function only writes to them. It is suspend, so it must be called
 * from a coroutine.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

internal suspend fun handleOperateWithCommentResult(
    result: OperateWithCommentResult,
    data: DeleteCommentSettings,
    childComments: LazyPagingItems<Comment>,
    onResult: VoyagerResultExtension,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    deleteComment: MutableState<DeleteCommentSettings?>,
    isDeleteLoading: MutableState<Boolean>,
    deleteCommentDialog: MutableState<Boolean>
) {
    when (result) {
        is OperateWithCommentResult.Deleted -> {
            showBottomBanner(
                icon = Icon._20x20.Info,
                description = if (data.isChild) {
                    R.string.comment_deleted.getString(App.context)
                } else {
                    R.string.feedback_deleted.getString(App.context)
                }
            )

            // Clears the pending delete target now that the comment is gone.
            deleteComment.value = null

            // A deleted child only needs its paged list reloaded. Deleting the top-level item
            // instead passes the result to onResult.popWithResult, along with both navigators.
            if (data.isChild) {
                childComments.refresh()
            } else {
                onResult.popWithResult(result, isBottomSheet, navigator, bottomSheetNavigator)
            }

            isDeleteLoading.value = false
            deleteCommentDialog.value = false
        }

        is OperateWithCommentResult.DeleteError -> {
            // On failure, only the loading flag and the dialog are reset, and no banner is shown.
            isDeleteLoading.value = false
            deleteCommentDialog.value = false
        }

        else -> Unit
    }
}
