/*
 * Shows a place's details as an app bar above a lazy list, either as a full screen or inside a
 * bottom sheet. Place, photos, comments and the signed-in user come from PlaceScreenViewModel as
 * lifecycle-aware state. That state, together with the navigators, scroll state and a shared
 * delete-job reference, is handed to PlaceScreenLazyColumnContent, which builds the rows. Results
 * from the send-feedback, album and comment-detail screens arrive through the navigation result
 * extension. Side effects route each result either back into the view model or into a scroll
 * target.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Result
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetail
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendCommentResult
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedback
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.share
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.utils.dataHolder.ResultState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
@Composable
fun PlaceScreen(
    isBottomSheet: Boolean,
    viewModel: PlaceScreenViewModel,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int
) {
    // Each emission carries the place in its value field, and both the place state and the
    // skeleton state below are mapped from this one flow, so they switch together when the place
    // arrives.
    val placeSource = viewModel.place
    val photosState = viewModel.photos.collectAsStateWithLifecycle()

    val authUserState = viewModel.profile.instance.authUser.collectAsStateWithLifecycle()
    // Null until a place has been loaded.
    val placeState = placeSource
        .map { it.value }
        .collectAsStateWithLifecycle(null)
    val place by placeState
    val comments = viewModel.comments.collectAsStateWithLifecycle()
    // True until a place has been loaded.
    val isSkeletonState = placeSource
        .map { it.value == null }
        .collectAsStateWithLifecycle(true)
    val isSkeleton by isSkeletonState

    val rootNav = LocalNavigator.currentOrThrow
    val bottomSheetNavigation = LocalBottomSheetNavigator.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val navigationResultExtension = rememberNavigationResultExtension()
    // Each result is looked up by the key of the screen that produces it, built with the same
    // isBottomSheet flag as this screen.
    val sendCommentResult by navigationResultExtension
        .getOneShotResult<SendCommentResult>(SendFeedback(mIsBottomSheet = isBottomSheet).key)
    // The album key includes place?.generateScreenKey(), which is null until the place loads, so
    // the key looked up changes once the place is available.
    val albumResult by navigationResultExtension
        .getOneShotResult<Result.Album>(Album(place?.generateScreenKey(), mIsBottomSheet = isBottomSheet).key)
    // Unlike the one-shot results above, this result is read as a flow and held as state that
    // starts at null.
    val deleteCommentResult by navigationResultExtension
        .getResultFlow<OperateWithCommentResult>(CommentDetail(mIsBottomSheet = isBottomSheet).key)
        .collectAsStateWithLifecycle(initialValue = null)

    // A value of -1 means no position has been chosen; the state object itself, not its value, is
    // passed to the list content.
    val scrollToPositionState = remember {
        mutableIntStateOf(-1)
    }
    var scrollToPosition by scrollToPositionState
    var appBarText by remember { mutableStateOf("") }

    val context = LocalContext.current
    // This one reference is shared by the comment rows, so a job stored from any row replaces the
    // one stored from another.
    val deleteJob = remember { Ref.ObjectRef<Job?>() }

    // The app bar shows the place title once the list is scrolled past the header items
    LaunchedEffect(key1 = listState.firstVisibleItemIndex) {
        // With first visible index 3 the title appears, while indexes 0 to 2 clear it; a place
        // that is still null also gives an empty title. The effect is keyed only on the index, so
        // a title that loads later shows after the next scroll.
        appBarText = if (listState.firstVisibleItemIndex > 2) (place?.title ?: "")
        else ""
    }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        /**
         * Update place comments
         */
        viewModel.updateComments()
    })

    LaunchedEffect(sendCommentResult) {
        sendCommentResult?.let { result ->
            if( result.isSuccess ) {
                result.response?.let { response ->
                    viewModel.addComment(result.request, response)
                }
            }
        }
    }

    LaunchedEffect(albumResult) {
        albumResult?.let {
            // The index of the image picked in the album becomes the pending scroll target for the
            // list content.
            scrollToPosition = it.selectedImage
        }
    }

    LaunchedEffect(key1 = deleteCommentResult) {
        deleteCommentResult?.let {
            // Only the Deleted variant is acted on; any other variant is ignored.
            if( it is OperateWithCommentResult.Deleted ) {
                viewModel.commentDeleted(it.comment)
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .padding(
                bottom = if (!isBottomSheet) {
                    bottomNavigationHeight
                } else 0.dp
            )
            .run {
                if (!isBottomSheet) {
                    this.statusBarsPadding()
                } else {
                    this
                }
            }
            .navigationBarsPadding()
    ) {
        val (appBar, list) = createRefs()

        // The card data stays null and the skeleton flag stays true until the place loads; the up
        // button goes back through PlaceBackAction using both navigators.
        EventScreenAppBarBuilder(
            Modifier
                .constrainAs(appBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(colors.bg_level_2),
            place?.toCardData(),
            appBarText,
            isSkeleton
        )
            .setOnUpButtonClick(PlaceBackAction(isBottomSheet, rootNav, bottomSheetNavigation))
            .setOnFirstRightButtonClick {
                // Sharing does nothing while the place has not loaded yet.
                place?.let {
                    it.share(context)
                }
            }
            .build()

        // The list fills the space from the app bar's bottom to the parent's bottom, and user
        // scrolling is disabled while the skeleton is shown.
        LazyColumn(
            modifier = Modifier
                .background(colors.bg_level_1)
                .constrainAs(list) {
                    top.linkTo(appBar.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            state = listState,
            userScrollEnabled = !isSkeleton
        ) {
            // PlaceScreenLazyColumnContent returns a function over the list scope, which is called
            // here with the LazyColumn receiver to emit the rows.
            PlaceScreenLazyColumnContent(
                colors, rootNav, placeState, isBottomSheet, scrollToPositionState, isSkeletonState, scope,
                listState, fromTab, comments, bottomSheetNavigation, authUserState, deleteJob, viewModel, photosState
            )(this)
        }
    }

}
