/*
 * Starts a delete request for a comment and watches its result flow, telling the place view model
 * when the comment is reported deleted. The caller gets the same flow back to render progress or
 * errors, while the observer runs in the given coroutine scope.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DeleteCommentAction(
    private val coroutineScope: CoroutineScope,
    // Shared with the screen so that a new delete cancels the previous observation
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: PlaceScreenViewModel,
) : (Comment) -> MutableStateFlow<OperateWithCommentResult> {

    override fun invoke(comment: Comment): MutableStateFlow<OperateWithCommentResult> {
        val result = coroutineScope.sendDeleteCommentRequest(comment)
        // Cancelling the earlier collector before storing the new one keeps at most one observer
        // in deleteJob, so an older delete stops reaching commentDeleted once a newer one starts.
        deleteJob.element?.cancel()
        deleteJob.element = result.onEach { state ->
            when (state) {
                is OperateWithCommentResult.Deleted -> {
                    // Only the Deleted state reaches the view model; every other state is left to
                    // whoever collects the returned flow.
                    viewModel.commentDeleted(state.comment)
                }
                else -> Unit
            }
        }.launchIn(coroutineScope)
        return result
    }
}
