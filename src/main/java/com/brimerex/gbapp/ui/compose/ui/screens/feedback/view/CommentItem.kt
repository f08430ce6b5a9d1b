/*
 * Renders one paged comment row in the feedback list by configuring a comment builder with the
 * comment, its type relative to the signed-in user, and three handlers. Every row's delete action
 * shares one job holder and the view model, so a delete started in any row cancels collection of
 * the previous one. Complaint and detail handlers are remembered and rebuilt only when their keys
 * change.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.CommentBuilder
import com.brimerex.gbapp.ui.components.review.comments.getType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class CommentItem(
    private val comments: LazyPagingItems<Comment>?,
    private val commentsIsSkeleton: Boolean,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val settings: FeedbackSettings,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: FeedbackViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        position: Int,
    ) {
        // Paging items can return null for a slot not yet loaded, and the whole list may be
        // absent; both fall back to an empty comment so the row still renders.
        val comment = comments?.get(position) ?: Comment()
        CommentBuilder()
            .setContentType(0)
            .setIsFullscreen(true)
            .setComment(comment)
            .setType(comment.getType(authUser.value?.userId))
            .setBackgroundType(0)
            .setIsSkeleton(commentsIsSkeleton)
            .setIsPhotosNeedShow(true)
            .setDeleteComment(
                DeleteCommentAction(coroutineScope, deleteJob, viewModel),
            )
            .setSendComplaint(
                remember(isBottomSheet, navigator, bottomSheetNavigator) {
                    OpenComplaint(
                        isBottomSheet = isBottomSheet,
                        navigator = navigator,
                        bottomSheetNavigator = bottomSheetNavigator
                    )
                },
            )
            .setOnCommentClick(
                remember(bottomSheetNavigator, authUser, settings) {
                    OpenCommentDetail(
                        bottomSheetNavigator, settings, authUser
                    )
                },
            )
            .setIsBottomSheet(isBottomSheet)
            .build()
    }
}
