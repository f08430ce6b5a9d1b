/*
 * Shows an album of the photos attached to comments. A loader fills the screen until the view
 * model reports a response. After that, two horizontal pagers are shown: one over every photo
 * flattened from the comments, and one over the comments themselves, plus a preview strip.
 * Separate selected-page states for the two pagers are kept in step by one effect, which converts
 * a photo index into a comment index and back with the two private helpers at the end. Tapping the
 * content toggles a full-screen mode that fades out the comment pager and the preview.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import kotlin.jvm.internal.Ref
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.UpdateEffect
import com.brimerex.gbapp.util.extensions.clickableWithoutRipple
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.getStatusBarHeight
import com.brimerex.gbapp.util.extensions.rememberPrevious
import kotlinx.coroutines.Job
import kotlin.math.min

@Composable
fun CommentsAlbumScreen(
    isBottomSheet: Boolean,
    settings: CommentsAlbumSettings,
    viewModel: CommentsAlbumViewModel,
    colors: Colors.AppColors,
) {
    // The collected state supplies both the isResponse flag that chooses loader or content and the
    // list of comments to display.
    val comments by viewModel.comments.collectAsStateWithLifecycle()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_global_dark_level_1)
            .then(if (isBottomSheet) Modifier.statusBarsPadding() else Modifier)
    ) {
        val (body, loader) = createRefs()

        if (comments.isResponse) {
            ShowContent(
                isBottomSheet = isBottomSheet,
                modifier = Modifier.constrainAs(body) {
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                comments = comments.list,
                settings = settings,
                viewModel = viewModel,
                colors = colors
            )
        } else {
            // The empty click handler makes the loader area consume taps while the comments are
            // still loading.
            Box(
                modifier = Modifier
                    .constrainAs(loader) {
                        linkTo(parent.start, parent.top, parent.end, parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable { }
            ) {
                PanelLoader(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Builds the pagers and keeps them in sync; settings.position is read as a photo index, not a
 * comment index.
 */
@Composable
private fun ShowContent(
    isBottomSheet: Boolean,
    modifier: Modifier,
    comments: List<Comment>,
    settings: CommentsAlbumSettings,
    viewModel: CommentsAlbumViewModel,
    colors: Colors.AppColors
) {
    val commentList = rememberMutableArrayListOf(ArrayList(comments), comments)
    val statusBarHeight = getStatusBarHeight()
    val nav = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    val previewState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The saveable state keeps the starting photo index across configuration changes; it only
    // seeds the two selected-page states below.
    val commentPosition = rememberSaveable { mutableIntStateOf(settings.position) }
    var fullScreen: Boolean by rememberSaveable { mutableStateOf(false) }

    val authUser = viewModel.profile.instance.authUser.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()
    // A plain, non-observable holder remembered once, so the downstream content shares one job
    // slot across recompositions, and assigning to it never triggers recomposition.
    val deleteJob = remember { Ref.ObjectRef<Job?>() }

    // Photos from all comments are concatenated in comment order; for comments with 2, 0 and 3
    // images, photos 0–1 belong to comment 0 and photos 2–4 to comment 2.
    val imagesList = rememberMutableArrayListOf(
        ArrayList(commentList.filterNotNull().map { it.images }.flatten()),
        commentList
    )

    // The helper returns the comment count when the photo index is past the last photo, so min
    // clamps it to the last comment; with 3 comments and position 10, the helper gives 3 and the
    // clamp gives 2.
    val commentsPagerSelectedPage = remember { mutableIntStateOf(min(getCommentNumberByPhotoPosition(commentPosition.intValue, commentList), commentList.size - 1)) }
    val imagesPagerSelectedPage = remember { mutableIntStateOf(min(commentPosition.intValue, imagesList.size - 1)) }

    // Both pager states are keyed on the comment count, so they are recreated with their initial
    // page read from the selected-page states whenever comments are added or removed.
    val imagesPagerState = key(commentList.size) {
        rememberPagerState(initialPage = imagesPagerSelectedPage.intValue) { imagesList.size }
    }
    val commentsPagerState = key(commentList.size) {
        rememberPagerState(initialPage = commentsPagerSelectedPage.intValue) { commentList.size }
    }

    val commentsPagerPreviousPage = rememberPrevious(commentsPagerState.currentPage)
    val imagesPagerPreviousPage = rememberPrevious(imagesPagerState.currentPage)

    // The selected-page states are the single source of truth, and the pagers only animate toward
    // them; for photos, the preview list is scrolled to the same index, since its item index
    // matches the photo index.
    UpdateEffect(commentsPagerSelectedPage.intValue) { commentsPagerState.animateScrollToPage(it) }
    UpdateEffect(imagesPagerSelectedPage.intValue) {
        imagesPagerState.animateScrollToPage(it)
        previewState.animateScrollToItem(it)
    }

    // Restarts whenever either pager's target changes, and the comment pager is checked first;
    // requiring target != selected stops a scroll that was itself started from a selected state
    // from being mapped back again.
    LaunchedEffect(imagesPagerState.targetPage, commentsPagerState.targetPage) {
        if (commentsPagerPreviousPage != commentsPagerState.targetPage && commentsPagerSelectedPage.intValue != commentsPagerState.targetPage) {
            // A comment swipe moves the photo pager to that comment's first photo; with images [2,
            // 0, 3], comment 2 maps to photo 2 + 0 = 2.
            commentsPagerSelectedPage.intValue = commentsPagerState.targetPage
            imagesPagerSelectedPage.intValue = getPhotoPositionByComment(commentsPagerState.targetPage, commentList)
        } else if (imagesPagerPreviousPage != imagesPagerState.targetPage && imagesPagerSelectedPage.intValue != imagesPagerState.targetPage) {
            // A photo swipe selects the owning comment; with images [2, 0, 3], photo 4 passes
            // running totals 2 and 2, then stops at 5, giving comment 2.
            imagesPagerSelectedPage.intValue = imagesPagerState.targetPage
            commentsPagerSelectedPage.intValue = getCommentNumberByPhotoPosition(imagesPagerState.targetPage, commentList)
        }
    }

    ConstraintLayout(
        modifier = modifier
            .clickableWithoutRipple {
                // A tap anywhere on the content flips full-screen mode, which hides both overlays
                // below.
                fullScreen = !fullScreen
            }
    ) {
        val (commentsPager, imagesPager, preview, backgroundStatusBar) = createRefs()

        HorizontalPager(
            state = imagesPagerState,
            modifier = Modifier.constrainAs(imagesPager) {
                centerTo(parent)
            }
        ) { position ->
            with(CommentsAlbumPhotoPage(photos = imagesList)) { invoke(position) }
        }

        // A strip the height of the status bar in the secondary colour, placed outside the
        // animated overlays so it stays visible in full-screen mode.
        Box(
            modifier = Modifier
                .constrainAs(backgroundStatusBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(statusBarHeight)
                .background(colors.global_dark_secondary)
        )

        // The comment pager sits under the status bar padding and fades with full-screen mode; it
        // receives both pager states and the shared delete-job holder.
        AnimatedVisibility(
            visible = !fullScreen,
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(commentsPager) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            with(
                CommentsAlbumAnimatedContent(
                    imagesPagerState = imagesPagerState,
                    photos = imagesList,
                    colors = colors,
                    commentsPagerState = commentsPagerState,
                    isBottomSheet = isBottomSheet,
                    navigator = nav,
                    bottomSheetNavigator = bottomSheetNavigator,
                    comments = commentList,
                    settings = settings,
                    authUser = authUser,
                    coroutineScope = scope,
                    deleteJob = deleteJob,
                    viewModel = viewModel
                )
            ) { invoke() }
        }

        // The preview strip is pinned above the navigation bar and scrolls through previewState,
        // which the photo selection effect drives.
        AnimatedVisibility(
            visible = !fullScreen,
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(preview) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            with(
                CommentsPreviewAnimation(
                    previewState = previewState,
                    comments = commentList,
                    scope = coroutineScope,
                    imagesPagerState = imagesPagerState,
                    photos = imagesList,
                    colors = colors
                )
            ) { invoke() }
        }
    }
}

/**
 * Walks the running total of image counts and returns the index of the first non-null comment
 * whose total exceeds photoPosition. A comment with no images is passed over, since it does not
 * raise the total, and a position beyond the last photo returns the number of comments.
 */
private fun getCommentNumberByPhotoPosition(photoPosition: Int, comments: SnapshotStateList<Comment>): Int {
    var commentNumber = 0
    var offset = 0
    comments.filterNotNull().forEach {
        offset += it.images.size
        if (photoPosition < offset) {
            return commentNumber
        } else {
            commentNumber++
        }
    }

    return commentNumber
}

/**
 * Sums the image counts of the comments before commentPosition, giving the flat index of that
 * comment's first photo; with images [2, 0, 3], comment 2 gives 2.
 */
private fun getPhotoPositionByComment(commentPosition: Int, comments: SnapshotStateList<Comment>): Int {
    var offset = 0
    comments.filterNotNull().sublistSafe(0, commentPosition).forEach {
        offset += it.images.size
    }
    return offset
}
