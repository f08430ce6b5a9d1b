/*
 * Renders an event's detail page as a constrained layout with an app bar on top, a lazily scrolled
 * list of section items in the middle and a purchase bar pinned to the bottom. State comes from
 * EventScreenViewModel flows, collected with lifecycle awareness, and the same event, skeleton and
 * navigation values are passed to every section builder. Results sent back from the album,
 * feedback and comment-detail screens are read through a navigation result extension. Effects turn
 * those results into view model calls or a scroll target. Padding and sizing switch on whether the
 * screen is shown inside a bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.components.tabBar.PurchaseTabBarBuilder
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Result
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetail
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendCommentResult
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedback
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import com.brimerex.gbapp.util.extensions.extractPriceAndAddCurrency
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.getFullEventType
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
fun EventScreen (
    isBottomSheet: Boolean,
    viewModel: EventScreenViewModel,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int,
) {
    // The view model's event flow emits a wrapper whose value is unwrapped here, and the state is
    // null until the first emission.
    val event = viewModel.event.map { it.value }.collectAsStateWithLifecycle(null)
    // Recomputed whenever the event changes: it is inactive when the status is "archive" or
    // not_season is true, so a missing event (null) counts as active.
    val isActive = remember(event.value) { mutableStateOf(!(event.value?.status == "archive" || event.value?.not_season == true)) }
    val photos = viewModel.photos.collectAsStateWithLifecycle()
    val comments = viewModel.comments.collectAsStateWithLifecycle()
    val authUser = viewModel.profile.instance.authUser.collectAsStateWithLifecycle()

    val extension: VoyagerResultExtension = rememberNavigationResultExtension()
    // This stays null until the event loads, and it feeds the Album key below so the album result
    // is matched to this event.
    val screenKey = event.value?.generateScreenKey()
    // The lookup key comes from a new Album built with the same key and bottom-sheet flag, so it
    // must equal the key of the album screen opened from this page for a result to be found.
    val selectedScreen = extension.getOneShotResult<Result.Album>(
        Album(screenKey, mIsBottomSheet = isBottomSheet).key
    )
    val sendFeedbackResult = extension.getOneShotResult<SendCommentResult>(
        SendFeedback(mIsBottomSheet = isBottomSheet).key
    )
    // Unlike the two one-shot results above, comment-detail outcomes are read as a flow and
    // collected with a null starting value.
    val deleteCommentResult: State<OperateWithCommentResult?> = extension.getResultFlow<OperateWithCommentResult>(
        CommentDetail(mIsBottomSheet = isBottomSheet).key
    ).collectAsStateWithLifecycle(null)

    // -1 means no target, and the album result replaces it with the selected image index, which
    // EventAlbumItem reads.
    var scrollToPosition: MutableIntState = remember { mutableIntStateOf(-1) }

    // Empty until the list is scrolled past the header sections, and then filled by the effect
    // below.
    val appBarTitle: MutableState<String> = remember { mutableStateOf("") }
    // The screen shows skeletons until the event has been loaded
    val isSkeleton = viewModel.event.map { it.value == null }.collectAsStateWithLifecycle(true)
    val navigator: Navigator = LocalNavigator.currentOrThrow
    val bottomNavigator = LocalBottomSheetNavigator.current
    val coroutineScope = rememberCoroutineScope()
    val scroll: LazyListState = rememberLazyListState()

    val context = LocalContext.current

    // A job holder shared with the reviews section, starting with no job.
    val coroutineJob: MutableState<Job?> = remember { mutableStateOf<Job?>(null) }

    // Keyed on the first visible index, so the title is recomputed only when that index changes.
    // It shows the event title from index 3 onward, for example when the description item is at
    // the top, and is blank at index 2 or lower.
    LaunchedEffect (scroll.firstVisibleItemIndex) {
        appBarTitle.value = if (scroll.firstVisibleItemIndex > 2) event.value?.title ?: "" else ""
    }

    // The Unit key runs this once each time the screen enters composition, refreshing the
    // comments.
    LaunchedEffect(Unit) {
        viewModel.updateComments()
    }

    // Only a Deleted outcome changes the view model, which removes that comment; any other outcome
    // is ignored.
    LaunchedEffect(deleteCommentResult.value) {
        deleteCommentResult.value?.let { operateWithCommentResult ->

            when(operateWithCommentResult) {
                is OperateWithCommentResult.Deleted -> {
                    viewModel.commentDeleted(operateWithCommentResult.comment)
                }
                else -> {}
            }
        }
    }

    // A comment is added only when the send succeeded and a response is present, pairing the
    // original request with that response.
    LaunchedEffect(sendFeedbackResult.value) {
        sendFeedbackResult.value?.let { result ->
            if(result.isSuccess) result.response?.let { viewModel.addComment(result.request, it) }
        }
    }

    LaunchedEffect(selectedScreen.value) {
        selectedScreen.value?.let { result ->
            scrollToPosition.intValue = result.selectedImage
        }
    }

    // Outside a bottom sheet the layout reserves room for the bottom navigation and the status
    // bar; inside one, neither is applied. Navigation bar padding applies in both cases.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
            .then(if (!isBottomSheet) Modifier.statusBarsPadding() else Modifier)
            .navigationBarsPadding()
    ) {
        // References for the app bar, the scrolling list and the purchase bar, linked to each
        // other below.
        val (appBar, list, tabBar) = createRefs()

        EventScreenAppBarBuilder(
            Modifier
                .constrainAs(appBar) {
                    top.linkTo(parent.top)
                }
                .background(colors.bg_level_2),
            cardData = event.value?.toCardData(),
            title = appBarTitle.value,
            isSkeleton = isSkeleton.value
        )
            .setOnUpButtonClick(PopAction(isBottomSheet, navigator, bottomNavigator))
            .setOnFirstRightButtonClick(ShareAction(context, event))
            .build()

        LazyColumn(
            modifier = Modifier
                .background(colors.bg_level_1)
                .constrainAs(list) {
                    top.linkTo(appBar.bottom)
                    bottom.linkTo(tabBar.top)
                    // With the top and bottom linked, fillToConstraints makes the list span
                    // exactly the space between the app bar and the purchase bar, so no content
                    // sits under either bar.
                    height = Dimension.fillToConstraints
                },
            state = scroll,
            userScrollEnabled = !isSkeleton.value
        ) {
            // Each section builder returns a function that is invoked with the item scope. Only
            // the header and album items carry stable keys, and the rest are identified by
            // position.
            item(key = "title") { EventScreenHeaderItem(colors, isSkeleton, event)(this) }
            item { InfoCellItem(colors, navigator, isBottomSheet, fromTab, isActive, isSkeleton, event)(this) }
            item(key = "tab_bar") {
                EventAlbumItem(colors, navigator, event, isBottomSheet, scrollToPosition, isSkeleton)(this)
            }
            item { EventScreenDescriptionItem(colors, isSkeleton, event)(this) }
            item { EventScreenImportantInformationItem(colors, event, isSkeleton)(this) }
            item { EventScreenPersonsItem(colors, viewModel, navigator, isBottomSheet, fromTab, isSkeleton)(this) }
            item {
                EventReviewsItem(
                    colors, event, navigator, isBottomSheet, coroutineScope, viewModel, bottomNavigator,
                    authUser, comments, coroutineJob, photos
                )(this)
            }
            item { EventScreenPopularItem(colors, viewModel, navigator, isBottomSheet, fromTab, event, coroutineScope, scroll)(this) }
            item { EventScreenViewedItem(colors, viewModel, navigator, isBottomSheet, fromTab)(this) }

            // Trailing spacers keep the last section clear of the navigation bar, plus a fixed
            // 30dp gap.
            item {
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
            item {
                Spacer(modifier = Modifier.height(30.dp))
            }
        }

        // The button label depends on the full event type: 1 gives the reservation label, 2 the
        // shortened one, 5 free, and 3, 4, 6, 7 and 8 the certificate label. Any other value,
        // including null before the event loads, falls back to buying tickets.
        val text = when (event.value?.getFullEventType()) {
            1 -> stringResource(R.string.reservation_button)
            2 -> stringResource(R.string.reservation_shortened_button)
            5 -> stringResource(R.string.free_button)
            6, 8, 4, 3, 7 -> stringResource(R.string.certificate_button)
            else -> stringResource(R.string.buy_tickets)
        }
        // The bar is greyed out through isActive, so archived or off-season events keep the label
        // but not the active state.
        PurchaseTabBarBuilder(text)
            .setModifier(
                Modifier
                    .constrainAs(tabBar) {
                        bottom.linkTo(parent.bottom)
                    }
                    .background(colors.bg_level_2)
            )
            .setIsActive(isActive.value)
            .setIsSkeleton(isSkeleton = isSkeleton.value)
            .setStartPrice(event.value?.display_price?.extractPriceAndAddCurrency(event.value?.price_currency))
            .setDiscount(event.value?.discount)
            .setOldPrice(event.value?.instead_price?.toDouble())
            .setClickListener(PurchaseClickAction(event, navigator, isBottomSheet))
            .setCurrency(event.value?.price_currency)
            .build()
    }

}
