/*
 * Builds the feedback list body as a function over a LazyListScope: a leading spacer, a header
 * item, one row per paged comment, then placeholder content driven by the paging state. The
 * constructor captures everything the rows need, and invoke only registers items, so it must run
 * inside a lazy list's content block. The same settings, navigator and bottom-sheet flag feed both
 * the header and the comment rows. The deleteJob holder is one shared mutable reference handed to
 * every comment row.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

internal class FeedbackLazyColumnContent(
    private val comments: LazyPagingItems<Comment>,
    private val settings: FeedbackSettings,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val photosState: State<ResultList<Comment>>,
    private val commentsIsSkeleton: Boolean,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUserState: State<AuthorizedUserIdDB?>,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: FeedbackViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The spacer is registered first, so it always sits at index 0, ahead of the header and
        // comments.
        lazyColumn.item(content = ComposableSingletonsFeedbackScreenKt.feedbackListSpacer)
        lazyColumn.item {
            FeedbackTopInfoItem(
                settings = settings,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                photosState = photosState
            )(this)
        }
        // Keys are comment ids taken through itemKey, so a row keeps its state when pages load or
        // items shift. The index is passed on so that CommentItem reads its own comment from the
        // paging items.
        lazyColumn.items(
            count = comments.itemCount,
            key = comments.itemKey { comment -> comment.id }
        ) { index ->
            CommentItem(
                comments = comments,
                commentsIsSkeleton = commentsIsSkeleton,
                isBottomSheet = isBottomSheet,
                navigator = navigator,
                bottomSheetNavigator = bottomSheetNavigator,
                authUser = authUserState,
                settings = settings,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel
            )(this, index)
        }
        // Added after the comment rows, so any skeleton rows or loader it emits for the paging
        // state appear below the loaded comments.
        lazyColumn.placeholders(
            paging = comments,
            skeletonItemsCount = 3,
            // A class can't stand as a composable function value: the row is called through a lambda.
            skeletonItem = { SkeletonCommentItem(commentsIsSkeleton = commentsIsSkeleton)(it) },
            preload = ComposableSingletonsFeedbackScreenKt.feedbackLoader
        )
    }
}
