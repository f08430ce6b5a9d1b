/*
 * Renders a person's profile as an app bar above a lazy list, either as a full screen or inside a
 * bottom sheet depending on isBottomSheet. Photos, comments, the signed-in user and the person are
 * collected from the view model as lifecycle-aware state, and the skeleton flag is true whenever
 * the person value is null. One-shot results from the feedback, album and comment-detail screens
 * are handled in keyed LaunchedEffects that either update the view model or set a pending scroll
 * target. The list body comes from PersonScreenLazyContent, which receives the state holders
 * themselves (person, skeleton, scroll target, deletion job) so it reads their current values.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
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
import com.brimerex.gbapp.util.extensions.fullName
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.toCardData
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import com.brimerex.gbapp.util.extensions.currentLocale
import kotlinx.coroutines.flow.map

@Composable
fun PersonScreen(
    isBottomSheet: Boolean,
    viewModel: PersonScreenViewModel,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int,
) {

    val photos = viewModel.photos.collectAsStateWithLifecycle()
    val comments = viewModel.comments.collectAsStateWithLifecycle()

    val authUser = viewModel.profile.instance.authUser.collectAsStateWithLifecycle()
    // Starts as null before the first emission, so the screen opens in skeleton mode until a
    // person arrives.
    val personState = viewModel.person.map { it.value }.collectAsStateWithLifecycle(null)
    val person by personState
    // Initial value true matches the null initial person above, so the skeleton and the person
    // state agree from the first frame.
    val isSkeletonState = viewModel.person.map { it.value == null }.collectAsStateWithLifecycle(
        true
    )
    val isSkeleton by isSkeletonState
    val currentNavigator = LocalNavigator.currentOrThrow
    val navigator = LocalBottomSheetNavigator.current
    val coroutineScope = rememberCoroutineScope()

    val lazyListState = rememberLazyListState()

    val navigationResultExtension = rememberNavigationResultExtension()

    // The result key comes from a SendFeedback instance built with the same bottom-sheet flag as
    // this screen.
    val onCommentSuccessfullySend = navigationResultExtension
        .getOneShotResult<SendCommentResult>(SendFeedback(mIsBottomSheet = isBottomSheet).key)


    // This key is recomputed on each recomposition and includes the person's screen key, so it
    // differs while the person is still null and after the person loads.
    val onAlbumResult = navigationResultExtension.getOneShotResult<Result.Album>(
        Album(
            screenKey = person?.generateScreenKey(),
            mIsBottomSheet = isBottomSheet
        ).key
    )

    val onDeleteCommentResult = navigationResultExtension
        .getResultFlow<OperateWithCommentResult?>(CommentDetail(mIsBottomSheet = isBottomSheet).key)
        .collectAsStateWithLifecycle(null)

    // -1 means no pending scroll target; an album result replaces it with the selected image index
    // for the list content to act on.
    val scrollToPositionState = remember { mutableIntStateOf(-1) }
    var scrollToPosition: Int by scrollToPositionState

    var appBarTitle by remember { mutableStateOf("") }
    val context = LocalContext.current

    // Job of the comment deletion started from the list
    val deleteJob = remember { Ref.ObjectRef<Job?>() }

    // Restarts whenever the first visible index changes. For example, index 3 shows the full name,
    // while indices 0 to 2 clear the title. The title is also empty while the person is null.
    LaunchedEffect(lazyListState.firstVisibleItemIndex) {
        appBarTitle = if (lazyListState.firstVisibleItemIndex > 2) {
            person?.fullName()?.let { it } ?: ""
        } else {
            ""
        }
    }

    // Keyed on Unit, so comments are refreshed once each time the screen enters composition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.updateComments()
    })

    // Only a Deleted result reaches the view model; null and other results are ignored. Because
    // the effect is keyed on the value, an equal result arriving again does not re-run it.
    LaunchedEffect(key1 = onDeleteCommentResult.value, block = {
        when (val onDeleteCommentResult = onDeleteCommentResult.value) {
            is OperateWithCommentResult.Deleted -> {
                viewModel.commentDeleted(onDeleteCommentResult.comment)
            }

            else -> {}
        }
    })

    // A comment is added only when the send succeeded and returned a non-null response; the
    // original request is passed along with it.
    LaunchedEffect(key1 = onCommentSuccessfullySend.value, block = {
        val sendCommentResult = onCommentSuccessfullySend.value

        if (sendCommentResult != null && sendCommentResult.isSuccess) {
            val sentComment = sendCommentResult.response

            if (sentComment != null) {
                viewModel.addComment(sendCommentResult.request, sentComment)
            }
        }
    })

    LaunchedEffect(key1 = onAlbumResult.value, block = {
        onAlbumResult.value?.let {
            scrollToPosition = it.selectedImage
        }
    })

    // In a bottom sheet the bottom-navigation padding and status-bar padding are both dropped.
    // Navigation-bar padding applies in both modes.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet = isBottomSheet)
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
            .then(
                if (!isBottomSheet) {
                    Modifier.statusBarsPadding()
                } else Modifier
            )
            .navigationBarsPadding()
    ) {
        val (title, body) = createRefs()

        EventScreenAppBarBuilder(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                }
                .background(colors.bg_level_2),
            cardData = person?.toCardData(),
            title = appBarTitle,
            isSkeleton = isSkeleton
        )
            .setOnUpButtonClick(PopNavigationAction(isBottomSheet, currentNavigator, navigator))
            .setOnFirstRightButtonClick(SharePersonAction(context, personState))
            .build()

        // Stretched between the app bar's bottom and the parent's edges. User scrolling stays
        // disabled while the skeleton is shown.
        LazyColumn(
            modifier = Modifier
                .background(colors.bg_level_1)
                .constrainAs(body) {
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            state = lazyListState,
            userScrollEnabled = !isSkeleton,
            content = PersonScreenLazyContent(
                colors, currentNavigator, personState, isBottomSheet, scrollToPositionState, isSkeletonState,
                coroutineScope, lazyListState, comments, navigator, authUser, deleteJob, viewModel, photos, fromTab,
                currentLocale()
            )
        )
    }
}
