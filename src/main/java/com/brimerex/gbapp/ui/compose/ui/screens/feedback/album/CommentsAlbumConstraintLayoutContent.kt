/*
 * Builds the comments album screen inside a ConstraintLayoutScope: a full-screen image pager, a
 * status-bar-height strip, and two overlays (top controls and bottom preview) that fade out while
 * isFullscreenDelegate is true. The caller owns the layout's shared state (contentTracker,
 * compositionSource, start, end, channel). Each composition writes that state, resets the scope,
 * creates four refs, constrains each child to one ref, and then registers a side effect built from
 * the same scope. imagesPagerState is passed to the pager, the overlay and the preview, so all
 * three follow the same current page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

@SuppressLint("RestrictedApi")
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CommentsAlbumConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<*>,
    start: MutableState<*>,
    end: MutableState<*>,
    imagesPagerState: PagerState,
    statusBarHeight: Dp,
    colors: Colors.AppColors,
    photos: SnapshotStateList<Image>,
    isFullscreenDelegate: MutableState<Boolean>,
    commentsPagerState: PagerState,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    comments: SnapshotStateList<*>,
    settings: CommentsAlbumSettings,
    authUser: State<*>,
    coroutineScope: CoroutineScope,
    deleteJob: kotlin.jvm.internal.Ref.ObjectRef<*>,
    viewModel: CommentsAlbumViewModel,
    previewState: LazyListState,
    scope2: CoroutineScope
) {
    // Assigns Unit on every composition, which is a state write that any reader of contentTracker
    // can observe.
    contentTracker.value = Unit
    // Only Unknown is replaced, so a source that is already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the refs from the previous pass, so createRefs below starts fresh each time and does
    // not add more refs on every recomposition.
    scope.reset()
    scope.run {
        // Refs are handed out in order: ref goes to the top overlay, ref2 to the pager, ref3 to
        // the bottom preview and ref4 to the status bar strip.
        val (ref, ref2, ref3, ref4) = createRefs()
        // This is the first child and spans the whole parent, so the later children are drawn over
        // the photos.
        HorizontalPager(
            state = imagesPagerState,
            modifier = Modifier.constrainAs(ref2, FillParentConstraints),
            pageContent = { page ->
                with(CommentsAlbumPhotoPage(photos = photos)) { invoke(page) }
            }
        )
        // This is a full-width strip at the top whose height is statusBarHeight, filled with the
        // dark secondary colour behind the system status bar.
        Box(
            modifier = Modifier
                .constrainAs(ref4, TopFillWidthConstraints)
                .height(statusBarHeight)
                .background(color = colors.global_dark_secondary)
        )
        // statusBarsPadding is applied before constrainAs, so the overlay sits below the status
        // bar while it is stretched across the top.
        AnimatedVisibility(
            visible = !isFullscreenDelegate.value,
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(ref, TopStretchConstraints),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ShowContentOverlay(
                pagerState = imagesPagerState,
                photos = photos,
                colors = colors,
                commentsPagerState = commentsPagerState,
                isBottomSheet = isBottomSheet,
                navigator = navigator,
                bottomSheetNavigator = bottomSheetNavigator,
                comments = comments,
                settings = settings,
                authUser = authUser,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel
            )
        }
        // The navigationBarsPadding keeps the preview above the system navigation bar while it is
        // pinned to the bottom.
        AnimatedVisibility(
            visible = !isFullscreenDelegate.value,
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(ref3) {
                    bottom.linkTo(parent.bottom)
                    // The this. prefix is needed because the function's start and end parameters
                    // would otherwise shadow the ConstrainScope anchors.
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // It receives scope2 rather than coroutineScope, which the top overlay uses.
            ShowContentPreview(
                previewState = previewState,
                comments = comments,
                coroutineScope = scope2,
                pagerState = imagesPagerState,
                photos = photos,
                colors = colors
            )
        }
    }
    // The effect object is remembered per scope and channel, so it is rebuilt only when one of
    // them changes, while SideEffect runs it after every successful composition.
    SideEffect(
        effect = remember(scope, channel) {
            ConstraintLayoutSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
    )
}
