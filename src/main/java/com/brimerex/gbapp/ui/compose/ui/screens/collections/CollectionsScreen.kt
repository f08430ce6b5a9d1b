/*
 * Shows a paged list of collection cards inside a Voyager navigator, either as a full tab screen
 * or inside a bottom sheet. CollectionsScreen roots a navigator at the collections screen, and
 * CollectionsScreenDefaultState collects paged items from the view model and a drop-to-top signal
 * from the navigation state. While the first page loads, skeleton cards are shown and scrolling is
 * locked. Every card, real or skeleton, goes through CompilationCard, which opens collection info
 * on a debounced click. The isBottomSheet flag decides the insets, the bottom padding and how the
 * back button pops.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.appBar.TitleOnlyAppBar
import com.brimerex.gbapp.ui.components.cards.MediumCollectionCard
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.setCollectionTopNavigationState
import com.brimerex.gbapp.util.extensions.showCollectionInfo

@Composable
fun CollectionsScreen() {
    // Starts outside bottom sheet mode and tags the screen with the collections tab; CurrentScreen
    // draws whichever screen is on top of this navigator's stack.
    Navigator(Collections(mIsBottomSheet = false, fromTab = Tab.COLLECTIONS_TAB)) {
        CurrentScreen()
    }
}

@Composable
fun CollectionsScreenDefaultState(
    isBottomSheet: Boolean,
    settings: CollectionsScreenData,
    viewModel: CollectionsScreenViewModel,
    colors: Colors.AppColors,
    @Tab.Name fromTab: Int
) {

    // DropState() is the value used until the flow emits for the first time.
    val state = navigationState().dropCollectionTop.collectAsStateWithLifecycle(DropState())
    val listState = rememberLazyListState()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val items = viewModel.collections.state.collectAsLazyPagingItems()

    // A refresh in the Loading state covers the first load and any reload, so skeletons and the
    // scroll lock appear on both.
    val isSkeleton = items.loadState.refresh is LoadState.Loading

    // Scrolls back to the top when a drop to the top of the collections is requested
    LaunchedEffect(state.value) {
        if (state.value.isNeed) {
            listState.scrollToItem(0)
            // This runs only after the scroll has finished, because scrollToItem suspends until it
            // completes.
            setCollectionTopNavigationState()
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .background(colors.bg_level_2)
            .fillMaxSizeSuitable(isBottomSheet)
            .let {
                // The bottom sheet host sits below the status bar, so status bar padding is added
                // only for the full screen.
                if (isBottomSheet) {
                    return@let it
                }
                it.statusBarsPadding()
            }
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
    ) {
        val (appBar, lazyColumn) = createRefs()

        LazyColumn(
            modifier = Modifier.constrainAs(lazyColumn) {
                top.linkTo(appBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints stretches the list from the bottom of the app bar to the
                // bottom of the parent.
                height = Dimension.fillToConstraints
            },
            state = listState,
            userScrollEnabled = !isSkeleton
        ) {
            items(
                items.itemCount,
                key = items.itemKey { it.eventId }
            ) {
                // Paging returns null for a slot that is not loaded yet, and an empty CardData is
                // drawn there instead.
                val card = items[it] ?: CardData()
                // Loaded cards hide the favorite control and are clickable, because isSkeleton is
                // false.
                CompilationCard(card, isBottomSheet, false, false, navigator, fromTab)
            }

            // Passes the paged items, a count of 3 and a skeleton card builder to placeholders;
            // the empty-list slot draws nothing.
            placeholders(
                items,
                3,
                {
                    CompilationCard(
                        data = CardData(),
                        isBottomSheet = isBottomSheet,
                        isSkeleton = true,
                        fromTab = fromTab
                    )
                },
                emptyList = { }
            )
        }
        when {
            // With the up button shown, back goes through pop, which uses the sheet navigator or
            // the screen navigator according to isBottomSheet.
            settings.isUpButtonVisible -> {
                BackAppBar(
                    Modifier.constrainAs(appBar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    settings.title,
                    onBackClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) }
                )
            }

            else -> {
                TitleOnlyAppBar(
                    Modifier.constrainAs(appBar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    settings.title
                )
            }
        }
    }
}

/**
 * Wraps MediumCollectionCard with 16dp padding on the start, top and end, and a click that opens
 * collection info; skeleton callers pass no navigator and get a disabled click.
 */
@Composable
private fun CompilationCard(
    data: CardData,
    isBottomSheet: Boolean,
    isSkeleton: Boolean,
    isFavoriteAvailable: Boolean = true,
    navigator: Navigator? = null,
    @Tab.Name fromTab: Int
) {
    data.MediumCollectionCard(
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clickable(
                onClick = debouncedClick {
                    // The safe call makes the click do nothing when no navigator was given.
                    navigator?.showCollectionInfo(
                        data.eventId,
                        data.title,
                        data.imageUrl,
                        isBottomSheet = isBottomSheet,
                        fromTab = fromTab
                    )
                },
                enabled = !isSkeleton
            ),
        isFullscreen = true,
        isSkeleton = isSkeleton,
        isFavoriteAvailable = isFavoriteAvailable
    )
}
