/*
 * Shows the user's favorites inside a nested Voyager navigator whose first screen is
 * Favorite(false). The main layout stacks an app bar, a tab row and a three-page horizontal pager
 * for events, places and persons. Each page collects a ResultList flow from FavoritesViewModel and
 * shows skeleton rows until isResponse is true, then either an empty placeholder or the loaded
 * list. The tab row and the pager share one PagerState, and the events list shares a LazyListState
 * with the "drop to top" navigation effect, so that event can reset both.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.appBar.TitleOnlyAppBar
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.components.cell.default_.EmptyFavoritesPlaceholder
import com.brimerex.gbapp.ui.components.cell.person.toCell
import com.brimerex.gbapp.ui.components.tabs.FavoritesScreenTab
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.setFavoritesTopNavigationState
import com.brimerex.gbapp.util.extensions.showEventDetail
import com.brimerex.gbapp.util.extensions.showPLace
import com.brimerex.gbapp.util.extensions.showPerson
import com.brimerex.gbapp.utils.dataHolder.ResultList
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import kotlinx.coroutines.launch

@Composable
fun FavoritesScreen() {
    // CurrentScreen draws whatever screen is on top of this navigator's stack, starting with
    // Favorite(false).
    Navigator(Favorite(false)) {
        CurrentScreen()
    }
}

@Composable
fun FavoriteScreenDefaultState(
    isBottomSheet: Boolean,
    modifier: Modifier = Modifier,
    viewModel: FavoritesViewModel,
    colors: Colors.AppColors
) {
    // DropState() is the starting value until the flow emits, so the effect below sees an object
    // whose isNeed decides whether anything happens.
    val navigationFavoritesTopDrop by navigationState().dropFavoritesTop.collectAsStateWithLifecycle(DropState())
    // currentOrThrow throws if no Navigator is provided above this composable, so it must be
    // composed inside a Voyager navigator.
    val navigator = LocalNavigator.currentOrThrow
    val scope = rememberCoroutineScope()
    // The page count of 3 must match the branches in FavoriteContent; a page index with no branch
    // would render nothing.
    val pagerState = rememberPagerState { 3 }
    val listState = rememberLazyListState()

    // The effect restarts whenever a new, unequal DropState arrives. The two scrolls suspend, so
    // setFavoritesTopNavigationState runs only after both have finished. listState belongs only to
    // the events page, so the other pages keep their scroll position.
    LaunchedEffect(navigationFavoritesTopDrop) {
        if (!navigationFavoritesTopDrop.isNeed) return@LaunchedEffect

        pagerState.animateScrollToPage(0)
        listState.scrollToItem(0)
        setFavoritesTopNavigationState()
    }

    // Bottom padding for the navigation bar is left out when shown as a bottom sheet, because the
    // sheet has no bottom bar under it.
    ConstraintLayout(
        modifier = modifier
            .background(colors.bg_level_2)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
    ) {
        val (title, tabs, content) = createRefs()

        TitleOnlyAppBar(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
            },
            title = stringResource(id = R.string.bottom_navigation_favorites_title)
        )

        // The selected index is read from pagerState.currentPage, so swiping also moves the tab
        // highlight. A click starts the suspending page animation in the composition's coroutine
        // scope.
        FavoritesScreenTab(
            modifier = Modifier.constrainAs(tabs) {
                top.linkTo(title.bottom)
            },
            selectedTabIndex = pagerState.currentPage,
            onTabClick = { index: Int ->
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        )

        FavoriteContent(
            isBottomSheet = isBottomSheet,
            modifier = Modifier.constrainAs(content) {
                top.linkTo(tabs.bottom)
                bottom.linkTo(parent.bottom)
                // fillToConstraints stretches the pager between the bottom of the tabs and the
                // parent's bottom, so it takes all the remaining height.
                height = Dimension.fillToConstraints
            }.fillMaxWidth(),
            pagerState = pagerState,
            navigator = navigator,
            viewModel = viewModel,
            scrollState = listState
        )
    }
}

@Composable
fun FavoriteContent(
    isBottomSheet: Boolean,
    modifier: Modifier,
    pagerState: PagerState,
    navigator: Navigator,
    viewModel: FavoritesViewModel,
    scrollState: LazyListState,
) {

    // The page index maps to content: 0 is events, 1 is places, 2 is persons.
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        when (page) {
            0 -> {
                // Only the events page gets the shared scroll state, so it is the only list the
                // drop-to-top effect scrolls.
                FavoriteCardsScreen("events.event",navigator = navigator, viewModel = viewModel, isBottomSheet = isBottomSheet, scrollState = scrollState)
            }

            1 -> {
                // With no scrollState given, the places list falls back to its own remembered
                // state.
                FavoriteCardsScreen("events.place",navigator = navigator, viewModel = viewModel, isBottomSheet = isBottomSheet)
            }

            2 -> {
                FavoritePersonsScreen(isBottomSheet = isBottomSheet, viewModel = viewModel, navigator = navigator)
            }
        }
    }
}

@Composable
fun FavoriteCardsScreen(
    @ContentType
    type: String,
    navigator: Navigator,
    viewModel: FavoritesViewModel,
    isBottomSheet: Boolean,
    scrollState: LazyListState? = null,
) {
    val colors by rememberColors()

    // Any type other than the two handled strings gives null, and the let below then draws nothing
    // at all.
    val cardsResultResponse: State<ResultList<CardData>>? = when (type) {
        "events.event" -> viewModel.events.collectAsStateWithLifecycle()
        "events.place" -> viewModel.places.collectAsStateWithLifecycle()
        else -> null
    }

    cardsResultResponse?.let {
        val isResponse = cardsResultResponse.value.isResponse
        // While no response has arrived, every row is drawn as a skeleton and scrolling is turned
        // off.
        val skeletonData = isResponse.not()

        // The placeholder appears only after a response with an empty list; an empty list before a
        // response shows just the two spacers.
        if (isResponse && cardsResultResponse.value.list.isEmpty()) {
            EmptyFavoritesPlaceholder(modifier = Modifier.fillMaxSize())
        } else {
            LazyColumn(
                modifier = Modifier.background(colors.bg_level_2).fillMaxSize(),
                state = scrollState ?: rememberLazyListState(),
                userScrollEnabled = isResponse,
            ) {
                item { Spacer(modifier = Modifier.height(16.dp)) }

                // Lazy list keys must be unique. Skeleton rows are keyed by index, and loaded rows
                // are keyed by eventId, so loaded cards depend on distinct ids. For example, type
                // "events.event" with eventId 42 gives "favorite_events.event_noSkeleton_id=42}".
                // getOrElse substitutes an empty CardData if the index is past the end.
                items(
                    count = cardsResultResponse.value.list.size,
                    key = { cardIndex ->
                        val card = cardsResultResponse.value.list.getOrElse(cardIndex) { CardData() }

                        "favorite_$type" + "_" + when (skeletonData) {

                            true -> "skeleton_id=${cardIndex}"
                            false -> "noSkeleton_id=${card.eventId}"
                        } + "}"
                    }) { index ->

                    val card = cardsResultResponse.value.list.getOrElse(index) { CardData() }

                    // position lets the card drop its top padding when it is the first row.
                    FavoriteCard(
                        data = card, isSkeleton = skeletonData,
                        type = type,
                        navigator = navigator,
                        position = index,
                        isBottomSheet = isBottomSheet
                    )
                }

                // The 16 dp spacers at both ends give the list its outer gaps, since the cards add
                // no top padding at position 0.
                item { Spacer(modifier = Modifier.height(16.dp)) }
            }
        }
    }
}


@Composable
fun FavoritePersonsScreen(
    isBottomSheet: Boolean,
    viewModel: FavoritesViewModel,
    navigator: Navigator
) {
    val colors by rememberColors()

    // This follows the same loading, empty and list logic as the card pages, but nothing passes in
    // a LazyListState, so the drop-to-top effect leaves this list where it is.
    viewModel.persons.collectAsStateWithLifecycle().let {

        val isResponse = it.value.isResponse
        val skeletonData = isResponse.not()

        if (isResponse && it.value.list.isEmpty()) {
            EmptyFavoritesPlaceholder(modifier = Modifier.fillMaxSize())
        } else {
            LazyColumn(
                modifier = Modifier
                    .background(colors.bg_level_2)
                    .fillMaxSize(),
                userScrollEnabled = isResponse,
            ) {
                item { Spacer(modifier = Modifier.height(16.dp)) }

                items(
                    count = it.value.list.size,
                    key = { personIndex ->
                        val person = it.value.list.getOrElse(personIndex) { CardData() }

                        "favorite_person_" + when (skeletonData) {
                            true -> "skeleton_id=${personIndex}"
                            false -> "noSkeleton_id=${person.eventId}"
                        } + "}"

                    }) { index ->

                    val person = it.value.list.getOrElse(index) { CardData() }
                    // The lambda is rebuilt only when navigator or isBottomSheet changes, so each
                    // row keeps the same callback across recompositions.
                    val onPersonClick = remember(navigator, isBottomSheet) {
                        { personId: Int ->
                            navigator.showPerson(
                                personId = personId,
                                isBottomSheet = isBottomSheet,
                                fromTab = Tab.FAVORITES_TAB
                            )
                        }
                    }
                    // toCell receives the skeleton flag and the click callback, which takes an Int
                    // person id.
                    person.toCell(isSkeleton = skeletonData, onClick = onPersonClick)
                }

                item { Spacer(modifier = Modifier.height(16.dp)) }
            }
        }
    }
}

/**
 * Draws one favorite event or place card and routes its click by content type.
 */
@Composable
private fun FavoriteCard(
    data: CardData,
    isSkeleton: Boolean,
    @ContentType
    type: String,
    navigator: Navigator,
    position: Int,
    isBottomSheet: Boolean
) {
    // The handler is remembered against every input it reads. Events open the event detail and
    // places open the place screen; both use data.eventId as the id. Any other type makes the
    // click do nothing.
    val onCardClick = remember(type, navigator, data, isBottomSheet) {
        {
            when (type) {
                "events.event" -> navigator.showEventDetail(
                    id = data.eventId,
                    isBottomSheet = isBottomSheet,
                    fromTab = Tab.FAVORITES_TAB
                )

                "events.place" -> navigator.showPLace(
                    placeId = data.eventId,
                    isBottomSheet = isBottomSheet,
                    fromTab = Tab.FAVORITES_TAB
                )

                else -> {}
            }
        }
    }

    // The card can't be clicked while it is a skeleton, and the click goes through debouncedClick
    // before onCardClick runs. Top padding is 0 dp for the first card and 24 dp for the rest,
    // which spaces the cards apart.
    data.SmallEventCard(
        modifier = Modifier
            .clickable(
                enabled = !isSkeleton,
                onClick = debouncedClick { onCardClick() }
            )
            .padding(
                start = 16.dp,
                top = if (position == 0) 0.dp else 24.dp,
                end = 16.dp
            ),
        isFavoriteAvailable = true,
        isSkeleton = isSkeleton
    )
}
