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
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.utils.dataHolder.ResultState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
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
    val placeSource = viewModel.place
    val photos by viewModel.photos.collectAsStateWithLifecycle()

    val authUser by viewModel.profile.instance.authUser.collectAsStateWithLifecycle()
    // Only a Success state yields a place. Loading and any other state give null.
    val place by placeSource
        .map { (it as? ResultState.Success)?.data }
        .collectAsStateWithLifecycle(null)
    val comments = viewModel.comments.collectAsStateWithLifecycle()
    // Starts true before the first emission, and afterwards is true only while the place is
    // Loading. An error state therefore shows no skeleton and no place.
    val isSkeleton by placeSource
        .map { it is ResultState.Loading }
        .collectAsStateWithLifecycle(true)

    val rootNav = LocalNavigator.currentOrThrow
    val bottomSheetNavigation = LocalBottomSheetNavigator.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val navigationResultExtension = rememberNavigationResultExtension()
    val sendCommentResult by navigationResultExtension
        .getOneShotResult<SendCommentResult>(SendFeedback(isBottomSheet = isBottomSheet).key)
    // The key is built from the place, so it changes once the place loads.
    val albumResult by navigationResultExtension
        .getOneShotResult<Result.Album>(Album(fullScreenKey = place?.generateScreenKey(), showMode = isBottomSheet).key)
    // Unlike the one-shot results above, deletions arrive as a flow, starting from null.
    val deleteCommentResult by navigationResultExtension
        .getResultFlow<OperateWithCommentResult>(CommentDetail(isBottomSheet = isBottomSheet).key)
        .collectAsStateWithLifecycle(initialValue = null)

    var scrollToPosition by remember {
        mutableIntStateOf(-1)
    }
    var appBarText by remember { mutableStateOf("") }

    val context = LocalContext.current
    // This one reference is shared by the effects of every comment row, so starting a collection
    // from any row replaces the one started from another.
    var deleteJob: Job? = null

    // The app bar shows the place title once the list is scrolled past the header items
    LaunchedEffect(key1 = listState.firstVisibleItemIndex) {
        // Items 0 to 2 leave the bar empty. From index 3 on it shows the title, or an empty string
        // while no place is loaded. The effect reruns only when the index changes.
        appBarText = if (listState.firstVisibleItemIndex > 2) (place?.title ?: "")
        else ""
    }

    // Keyed on Unit, so comments reload once each time the screen enters composition.
    LaunchedEffect(key1 = Unit, block = {
        /**
         * Update place comments
         */
        viewModel.updateComments()
    })

    LaunchedEffect(sendCommentResult) {
        // Only a successful send that has a response is added to the local list. Failed sends
        // leave the comments unchanged.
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
            scrollToPosition = it.selectedImage
        }
    }

    LaunchedEffect(key1 = deleteCommentResult) {
        deleteCommentResult?.let {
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
                    // Bottom navigation height and status bar padding apply only to the
                    // full-screen form. A bottom sheet gets neither.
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
            .setOnUpButtonClick {
                // A bottom sheet is hidden rather than popped. The full-screen form pops the root
                // navigator.
                if (isBottomSheet) {
                    bottomSheetNavigation.hide()
                } else {
                    rootNav.pop()
                }
            }
            .setOnFirstRightButtonClick {
                place?.let {
                    share(context, it)
                }
            }
            .build()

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
            placeItems(
                itemsProvider = {
                    items(
                        bannerHeight = 250.dp,
                        pager = FullScreenPager(isBottomSheet = isBottomSheet),
                        photos = photos,
                        size = if( photos.isEmpty() ) 2 else photos.size
                    )
                },
                infoCard = {
                    val itemContext = LocalContext.current
                    UIPlaceInfoCard(
                        item = place?.let { PlaceFullInfo.fromPlace(it) },
                        isSkeleton = isSkeleton,
                        onInfoClick = { },
                        onGoToPlaceClick = {
                            place?.let {
                                openGoogleMap(itemContext, it)
                            }
                        }
                    )
                },
                description = {
                    UIPlaceDescriptionCard(
                        isSkeleton = isSkeleton,
                        description = place?.description,
                    )
                },
                placeItemFilterCardProvider = {
                    items(
                        UIPlaceItemFilterCard(
                            isSkeleton = isSkeleton,
                            onFilterSelected = { },
                            filterItems = listOf(PlaceItemFilterCard.ALL)
                        )
                    )
                },
                technicalProperties = {
                    UITransitionContent(
                        isSkeleton = isSkeleton,
                        transitionContentData = place?.jsonAPIData?.relationships?.technicalItemPropertyData?.let {
                            TransitionContentData.fromTechnicalPropertyData(
                                it
                            )
                        },
                        onItemSelected = { })
                },
                allComments = {
                    UIAllCommentsLink(
                        numOfComments = place?.commentsCount,
                        isSkeleton = isSkeleton,
                        onAllCommentsClick = { }
                    )
                },
                locationXCard = {
                    val itemContext = LocalContext.current
                    UILocationXCard(
                        isSkeleton = isSkeleton,
                        lat = place?.latitude,
                        lon = place?.longitude,
                        onAddressCopyClick = {
                            place?.address?.let {
                                copyToClipboard(itemContext, it)
                            }
                        }
                    )
                },
                commentInput = {
                    CommentInputButton{
                        // Without a loaded place the button does nothing.
                        place?.let { placeResponse ->
                            if (!isBottomSheet) {
                                rootNav.animatedPush(
                                    SendFeedback(
                                        placeResponse = placeResponse,
                                        isBottomSheet = isBottomSheet
                                    )
                                )
                            } else {
                                bottomSheetNavigation.show(
                                    SendFeedback(
                                        placeResponse = placeResponse
                                    )
                                )
                            }
                        }
                    }
                },
                comments = {
                    items(
                        items = comments.value ?: listOf(),
                        key = {
                            it.jsonAPIData.attributes.dateCreated.getTimeStampFromISO8601()
                        },

                    ) {
                        // Only the user's own comments get click handlers. Other comments get null
                        // for both, so they react to neither tap nor long press.
                        val isDeletionEnabled = it.isMyComment(authUser)
                        val multiSelection = LocalMultiSelection.current
                        val isMultiSelectOperationRunning = viewModel.isMultiSelectOperationRunning.collectAsStateWithLifecycle()
                        // Remembered per multiSelection instance. Without a LocalMultiSelection
                        // this is null and the row is drawn unselected.
                        val selectedItemState = remember(key1 = multiSelection) { multiSelection?.selectionFlow(it.comment.id) }?.collectAsStateWithLifecycle()
                        val selectedItem = selectedItemState?.value ?: false
                        val background = if (selectedItem) {
                            colors.bg_level_2
                        } else {
                            Color.Transparent
                        }

                        UIReview(
                            modifier = Modifier
                                .fillMaxSizeSuitable(isBottomSheet)
                                .background(background),
                            item = it,
                            onLongClick = if(isDeletionEnabled) {
                                {
                                    scope.launch {
                                        // A long click toggles this comment's selection. The check
                                        // after it turns multi-select mode on when anything is
                                        // still selected and off when the selection is empty.
                                        multiSelection?.where { (id, _) ->
                                            id == it.comment.id
                                        }?.let { isSelected ->
                                            if (isSelected) multiSelection.unselect(it.comment.id) else multiSelection.select(it.comment.id)
                                            if (multiSelection.selectWith.first().isEmpty()) {
                                                viewModel.isMultiSelectOperationRunning.emit(false)
                                            } else {
                                                viewModel.isMultiSelectOperationRunning.emit(true)
                                            }
                                        }
                                    }
                                }
                            } else null,
                            onClick = if(isDeletionEnabled) {
                                {
                                    scope.launch {
                                        // In multi-select mode a click toggles selection, and it
                                        // can only switch the mode off. Outside the mode the click
                                        // opens the comment detail.
                                        if (isMultiSelectOperationRunning.value == true && isDeletionEnabled) {
                                            multiSelection?.where { (id, _) ->
                                                id == it.comment.id
                                            }?.let { isSelected ->
                                                if (isSelected) multiSelection.unselect(it.comment.id) else multiSelection.select(it.comment.id)
                                                if (multiSelection.selectWith.first().isEmpty()) {
                                                    viewModel.isMultiSelectOperationRunning.emit(false)
                                                }
                                            }
                                        } else {
                                            // Full screen pushes the detail onto the root stack.
                                            // In a bottom sheet it is shown as a new sheet.
                                            if( !isBottomSheet ) {
                                                rootNav.animatedPush(
                                                    CommentDetail(
                                                        comment = it.comment,
                                                        isBottomSheet = isBottomSheet
                                                    )
                                                )
                                            } else {
                                                bottomSheetNavigation.show(
                                                    CommentDetail(
                                                        comment = it.comment,
                                                        isBottomSheet = isBottomSheet
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                null
                            }
                        )


                        // Every comment row runs this effect, keyed on the shared mode flag.
                        // Entering multi-select first cancels any running collection and waits for
                        // it to end, so a single collection of the selection is left running.
                        // Leaving the mode cancels it.
                        LaunchedEffect(key1 = isMultiSelectOperationRunning.value) {
                            if (isMultiSelectOperationRunning.value == true && isDeletionEnabled) {
                                if( deleteJob != null && deleteJob?.isActive == true) {
                                    deleteJob?.cancelAndJoin()
                                }

                                // The collection runs in the screen's scope, not this effect's, so
                                // it keeps going after the row leaves the list and stops only
                                // through cancelAndJoin. The 50 ms debounce means quick taps
                                // produce one call with the latest selection.
                                deleteJob = multiSelection?.selectWith
                                    ?.debounce(50)
                                    ?.onEach {
                                        viewModel.handleMultiDeletionResult(it) { id ->
                                            viewModel.onMultiDelete(id)
                                        }
                                } // start operation
                                    ?.launchIn(scope)
                            } else {
                                // stop operation
                                deleteJob?.cancelAndJoin()
                            }
                        }
                    }
                }
            )
        }
    }

}
