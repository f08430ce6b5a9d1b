/*
 * Runs a comment deletion as a function value. It starts the request through the scope's
 * extension, watches the returned result flow in the same scope, and tells the view model when a
 * Deleted result arrives. The caller gets back that same flow, so it can show progress or errors
 * itself.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DeleteCommentAction(
    private val coroutineScope: CoroutineScope,
    private val deleteJob: MutableState<Job?>,
    private val viewModel: EventScreenViewModel,

    ) : (Comment) -> MutableStateFlow<OperateWithCommentResult> {
    override fun invoke(comment: Comment): MutableStateFlow<OperateWithCommentResult> {
        return coroutineScope
            .sendDeleteCommentRequest(comment)
            .apply {
                // Only the latest deletion request is observed
                deleteJob.value?.cancel()

                // The watcher job is kept in shared state so the next call can cancel it. launchIn
                // ties it to coroutineScope, so cancelling the scope stops it too.
                deleteJob.value = onEach {
                    // Results other than Deleted are ignored here, but they still reach the caller
                    // through the returned flow.
                    when (it) {
                        is OperateWithCommentResult.Deleted -> {
                            viewModel.commentDeleted(it.comment)
                        }

                        else -> {}
                    }
                }.launchIn(coroutineScope)
            }
    }
}
