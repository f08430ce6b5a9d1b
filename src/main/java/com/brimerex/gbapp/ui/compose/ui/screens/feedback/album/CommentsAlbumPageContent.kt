/*
 * Renders one page of a comments pager as a fullscreen comment card and wires up its delete,
 * complaint and expand actions. The pager calls invoke with a page index, which selects a comment
 * from the shared snapshot list. Deleting removes that comment from the same list, so the pager
 * recomposes with one fewer page. A single job reference, shared by every page through the
 * constructor, holds the handler for delete results. isBottomSheet decides whether follow-up
 * screens are pushed onto the navigator or shown as a new bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.CommentBuilder
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.util.extensions.getCommentDetailScreen
import com.brimerex.gbapp.util.extensions.getComplaintScreen
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * deleteJob is a Ref rather than a plain field, so every page built with the same ref cancels and
 * replaces the same pending delete handler.
 */
class CommentsAlbumPageContent(
    private val comments: SnapshotStateList<Comment>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val settings: CommentsAlbumSettings,
    private val authUserState: State<AuthorizedUserIdDB?>,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: CommentsAlbumViewModel,
) {
    @Composable
    operator fun invoke(receiver: PagerScope, page: Int) {
        // page indexes the non-null comments, so an index at or past their count throws.
        val comment = comments.filterNotNull()[page]

        // Reading the state here makes the card recompose when the signed-in user changes, and a
        // null user gives getType a null userId.
        val authUser = authUserState.value

        // Content and background type are fixed at 1 and photos are hidden on this card. Modes
        // other than All and Single get a null expand listener.
        CommentBuilder()
            .setModifier(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp))
            .setContentType(1)
            .setBackgroundType(1)
            .setComment(comment)
            .setIsSkeleton(false)
            .setType(comment.getType(authUser?.userId))
            .setIsFullscreen(true)
            .setIsPhotosNeedShow(false)
            .setDeleteComment { comment2Delete ->
                val flow = coroutineScope.sendDeleteCommentRequest(comment2Delete)
                // Only the latest delete request keeps its result handler
                deleteJob.element?.cancel()
                // The handler removes comment2Delete from the list on every emitted result, but
                // reports to the view model only for Deleted results.
                deleteJob.element =
                    flow.onEach { result ->
                        if (result is OperateWithCommentResult.Deleted) {
                            viewModel.commentDeleted(result.comment)
                        }
                        comments.remove(comment2Delete)
                    }.launchIn(coroutineScope)
                // The same flow is returned to the builder, so it can observe the request
                // alongside the handler launched above.
                flow
            }
            .setSendComplaint {
                val complaintScreen = getComplaintScreen(ComplaintSettings(it), true)

                // Inside a bottom sheet the complaint screen is pushed onto the navigator instead
                // of opening a second sheet.
                if (isBottomSheet) {
                    navigator.push(complaintScreen)
                } else {
                    bottomSheetNavigator.show(complaintScreen)
                }
            }
            .setOnExpandClickListener(
                when (settings.mode) {
                    is LoadCommentsMode.All -> {
                        { comment ->
                            val type = comment.getType(authUserState.value?.userId)
                            // The main image wins; otherwise the lowest position is used, so
                            // images at positions 3 and 1 with none main give the one at 1, and no
                            // images give null.
                            val photo =
                                comment.images.find { it.is_main } ?: comment.images.minByOrNull {
                                    it.position
                                }
                            bottomSheetNavigator.show(
                                getCommentDetailScreen(
                                    CommentDetailSettings(
                                        comment,
                                        type,
                                        photo,
                                        settings.mode.name,
                                        settings.mode.id,
                                        contentType = "events.event"
                                    ),
                                    true
                                )
                            )
                        }
                    }

                    is LoadCommentsMode.Single -> {
                        {
                            // In Single mode the comment is already the only one shown, so
                            // expanding just closes the current screen.
                            pop(isBottomSheet, navigator, bottomSheetNavigator)
                        }
                    }

                    else -> null
                }
            )
            .setIsBottomSheet(isBottomSheet)
            .build()
    }
}
