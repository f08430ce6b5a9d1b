/*
 * Sends a delete request for a comment and watches its result flow, so a successful deletion
 * updates the person view model while the caller gets the same flow.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.jvm.internal.Ref

class DeleteCommentAction(
    private val coroutineScope: CoroutineScope,
    private val deleteJobRef: Ref.ObjectRef<Job?>,
    private val viewModel: PersonScreenViewModel
) : (Comment) -> MutableStateFlow<OperateWithCommentResult> {

    override operator fun invoke(comment: Comment): MutableStateFlow<OperateWithCommentResult> {
        val deleteCommentFlow = coroutineScope.sendDeleteCommentRequest(comment)

        val coroutineScope = coroutineScope
        val handler = CommentDeletedHandler(viewModel = viewModel)

        // Only the latest delete request is observed
        deleteJobRef.element?.cancel()
        // The job lives in a shared ref, so each call cancels the previous watcher. Collection
        // runs in the given scope and passes every emitted result to the handler.
        deleteJobRef.element = deleteCommentFlow
            .onEach(handler::handle)
            .launchIn(coroutineScope)

        return deleteCommentFlow
    }
}
