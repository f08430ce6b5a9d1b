/*
 * Shows a paged list of feedback comments under an app bar, either full-screen or inside a bottom
 * sheet. Photos, the signed-in user and the paged comments are collected from the view model and
 * passed, with the navigators and a coroutine scope, to FeedbackLazyColumnContent. When the
 * comment detail screen reports a deletion, the view model is told to drop that comment. Picking a
 * sort order in a modal sheet updates the view model and scrolls the list back to the top.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.FeedbackAppBar
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.components.sort.sortOrder
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetail
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Composable
fun FeedbackScreen(
    isBottomSheet: Boolean,
    settings: FeedbackSettings,
    viewModel: FeedbackViewModel,
    colors: Colors.AppColors,
) {
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val coroutineScope = rememberCoroutineScope()

    val photos = viewModel.photos.collectAsStateWithLifecycle()
    val authUser = viewModel.authUser.collectAsStateWithLifecycle()
    val comments = viewModel.comments.state.collectAsLazyPagingItems()
    // True while a refresh load is running, including the first load; the list then shows
    // skeletons and cannot be scrolled.
    val commentsIsSkeleton = comments.loadState.refresh is LoadState.Loading
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }
    // rememberSaveable keeps the chosen ordering across configuration changes; its first value
    // comes from viewModel.ordering.
    var ordering by rememberSaveable { mutableStateOf(viewModel.ordering) }
    // The result flow is looked up by the key of a CommentDetail built with the same isBottomSheet
    // flag, so only results from that detail variant arrive here; the value is null until a result
    // is posted.
    val deleteCommentResult by
    rememberNavigationResultExtension()
        .getResultFlow<OperateWithCommentResult?>(CommentDetail(mIsBottomSheet = isBottomSheet).key)
        .collectAsStateWithLifecycle(null)
    // This holder is not wrapped in remember, so a fresh one is created on every recomposition
    // before it is passed to the list content.
    val deleteJob = Ref.ObjectRef<Job?>()
    val listState = rememberLazyListState()

    // Keyed on the result, so the effect runs again only when a new result value arrives; only
    // Deleted results reach the view model.
    LaunchedEffect(deleteCommentResult) {
        when (val result = deleteCommentResult) {
            is OperateWithCommentResult.Deleted -> viewModel.commentDeleted(result.comment)
            else -> Unit
        }
    }

    // Status bar padding is added only in full-screen mode, while navigation bar padding is always
    // added.
    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_1)
            .fillMaxSizeSuitable(isBottomSheet)
            .then(if (!isBottomSheet) Modifier.statusBarsPadding() else Modifier)
            .navigationBarsPadding()
    ) {
        val (appBarRef, listRef) = createRefs()

        FeedbackAppBar(
            modifier = Modifier
                .constrainAs(appBarRef) {

                },
            onUpClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) },
            onSortTypeClick = debouncedClick {
                // Setting the flag puts the sort sheet into composition below; show() is a suspend
                // call, so the open animation runs in a coroutine.
                showBottomSheet = true
                scope.launch {
                    sheetState.show()
                }
            }
        )

        LazyColumn(
            modifier = Modifier
                .constrainAs(listRef) {
                    top.linkTo(appBarRef.bottom)
                },
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = !commentsIsSkeleton
        ) {
            // The call returns a LazyListScope extension, which is invoked at once with this
            // list's scope to emit the items.
            FeedbackLazyColumnContent(
                comments = comments,
                settings = settings,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                photosState = photos,
                commentsIsSkeleton = commentsIsSkeleton,
                bottomSheetNavigator = bottomSheetNavigator,
                authUserState = authUser,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel,
            )(this)
        }
    }

    // The sort sheet is composed only while the flag is true, and the show callback lets the sheet
    // clear it.
    if (showBottomSheet) {
        sortOrder(
            sheetState = sheetState,
            ordering = ordering,
            show = { showBottomSheet = it },
            onSelected = {
                it.firstOrNull()?.let { newOrdering ->
                    ordering = newOrdering
                    // Only the first selected ordering is used, and an empty selection changes
                    // nothing. The saved ordering and the view model are updated together.
                    viewModel.update(newOrdering)

                    scope.launch {
                        // Jumps to the first item so the re-sorted list does not open at the old
                        // scroll position.
                        listState.scrollToItem(0)
                    }
                }
            },
        )
    }
}
