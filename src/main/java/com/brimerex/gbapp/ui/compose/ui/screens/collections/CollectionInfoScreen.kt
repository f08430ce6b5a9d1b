/*
 * Renders a collection's events as a paged list under a collapsing toolbar, either as a full
 * screen or inside a bottom sheet. The view model supplies a paging flow of CardData plus title
 * and avatar flows, which are collected here as Compose state. As the toolbar collapses or
 * expands, the title's font size, side padding and line limit are recalculated from the toolbar's
 * progress. The list stacks the lead text, a rounded top cap, one card per event, a rounded bottom
 * cap and skeleton placeholders. CompilationEvent draws each card and makes it clickable only when
 * it holds real data.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.components.collectionLeadText.CollectionLeadText
import com.brimerex.gbapp.ui.components.customText.Headline3Bold
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Share
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.shareCollection
import com.brimerex.gbapp.util.extensions.navigationState
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.setCollectionNavigationState
import com.brimerex.gbapp.util.extensions.showEventDetail
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.util.extensions.rememberColors
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun CollectionInfoScreen(
    isBottomSheet: Boolean,
    collectionId: Int,
    viewModel: CollectionInfoViewModel,
    colors: Colors.AppColors,
) {
    val context = LocalContext.current
    // The value starts as a default DropState until the navigation flow emits, so the effect below
    // sees isNeed from that default on first composition.
    val dropCollectionState = navigationState().dropCollection.collectAsStateWithLifecycle(DropState())
    val items: LazyPagingItems<CardData> = viewModel.callCollectionInfo.state.collectAsLazyPagingItems()
    val collectionTitle = viewModel.collectionTitle.collectAsStateWithLifecycle()
    val collectionAvatar = viewModel.collectionAvatar.collectAsStateWithLifecycle()
    val loadState = items.loadState
    val refreshState = loadState.refresh
    // A refresh in progress blocks user scrolling of the list below, so the list cannot be dragged
    // while its first page is reloading.
    val isLoading = refreshState is LoadState.Loading
    val state = rememberCollapsingToolbarScaffoldState()
    val progress = state.toolbarState.progress
    // Stays 0 for the first half of the expansion, then grows to 1
    val animateFraction = if (progress < 0.5f) 0f else (progress - 0.5f) * 2f
    // Switches at the same 0.5 progress threshold where animateFraction starts rising. At progress
    // 0.75, animateFraction is 0.5, so the toolbar lambda computes a font size of 14 + 8 × 0.5 =
    // 18 and a horizontal padding of 52 − 36 × 0.5 = 34, with up to 3 title lines.
    val maxLines = if (state.toolbarState.progress < 0.5f) 1 else 3
    // Throws if no Voyager navigator is provided in the composition.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // Fallback for slots whose item has not loaded yet. CompilationEvent compares against this
    // same instance's value to decide whether to show a skeleton and block clicks.
    val collectionEmpty = CardData()
    // Keyed on the drop state value, so it reruns each time a new state is emitted. It pops back
    // to the root first and only then calls setCollectionNavigationState.
    LaunchedEffect(dropCollectionState.value) {
        if (dropCollectionState.value.isNeed) {
            navigator.popUntilRoot()
            setCollectionNavigationState()
        }
    }
    // In bottom-sheet mode, the status-bar padding and the bottom-navigation height padding are
    // both left out. Only the navigation-bar padding applies in both modes.
    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_4)
            .let { base ->
                if (isBottomSheet) {
                    base
                } else {
                    base.statusBarsPadding()
                }
            }
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight),
        state = state,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            val fontSize = 14F + (22F - 14F) * animateFraction
            val horizontalPadding = 52F - (52F - 16F) * animateFraction
            Box(
                modifier = Modifier
                    .background(colors.bg_level_2)
                    .fillMaxWidth()
                    .height(124.dp)
                    .pin()
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The back action is delegated to pop, which gets both navigators plus the
                // bottom-sheet flag so it can choose which one to pop.
                ClickableIcon(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 4.dp
                        ),
                    1,
                    icon = Icon._28x28.ArrowLeft,
                    tint = colors.icon_primary,
                    onClick = {
                        pop(isBottomSheet, navigator, bottomSheetNavigator)
                    },
                    contentDescription = "UpButton",
                )
                // The weighted spacer takes up the free width, pushing the share icon to the far
                // end of the row.
                Spacer(Modifier.weight(1F))
                ClickableIcon(
                    modifier = Modifier.padding(
                        top = 4.dp,
                        end = 4.dp
                    ),
                    1,
                    icon = Icon._28x28.Share,
                    tint = colors.icon_primary,
                    onClick = debouncedClick {
                        // Reads the title and avatar values at the moment of the click, so sharing
                        // uses whatever the flows hold then, even if they are still at their
                        // initial values.
                        collectionId.shareCollection(
                            context,
                            collectionTitle.value,
                            collectionAvatar.value
                        )
                    },
                    contentDescription = "ShareButton",
                )
            }
            Headline3Bold(collectionTitle.value)
                .setFontSize(fontSize.sp)
                .setMaxLines(maxLines)
                .setModifier(
                    Modifier
                        .padding(
                            start = horizontalPadding.dp,
                            top = 28.dp,
                            end = horizontalPadding.dp
                        )
                        .heightIn(min = 56.dp)
                        .road(
                            whenCollapsed = Alignment.Center,
                            whenExpanded = Alignment.BottomStart
                        )
                )
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }
    ) {
        // Scrolling is off while the refresh load state is Loading.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            userScrollEnabled = !isLoading
        ) {
            item {
                // The safe-call chain leaves the title null when there is no pre-request result,
                // or when it has no success or lead text.
                CollectionLeadText(
                    title = viewModel.callCollectionInfo.getPreRequestResultData()?.first?.success?.lead_text
                )
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // This 16 dp strip has only its top corners rounded and uses the same bg_level_2
            // colour as the cards. Together with the bottom strip, it makes the event cards look
            // like a single rounded panel.
            item {
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .background(
                            color = colors.bg_level_2,
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            )
                        )
                )
            }
            // Items are keyed by eventId, so keys stay stable across page loads. Any slot
            // returning null falls back to collectionEmpty and is drawn as a skeleton.
            items(
                count = items.itemCount,
                key = items.itemKey { it.eventId },
            ) { index ->
                val item = items[index] ?: collectionEmpty
                CompilationEvent(
                    data = item,
                    isBottomSheet = isBottomSheet,
                    isSkeleton = false,
                    navigator = navigator,
                    position = index,
                    defaultValue = collectionEmpty,
                )
            }
            // Closing strip with rounded bottom corners that ends the card panel opened above.
            item {
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .background(
                            color = colors.bg_level_2,
                            shape = RoundedCornerShape(
                                bottomStart = 16.dp,
                                bottomEnd = 16.dp
                            )
                        )
                )
            }
            // Passes the paging items, a skeleton count of 5 and a lambda that draws a
            // non-clickable skeleton card. The lambda's argument is used as the card position.
            placeholders(
                items,
                skeletonItemsCount = 5,
                {
                    val emptyData = CardData()
                    CompilationEvent(
                        data = emptyData,
                        isBottomSheet = isBottomSheet,
                        isSkeleton = true,
                        navigator = navigator,
                        position = it,
                        defaultValue = emptyData
                    )
                },
            )
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Draws one event card and opens the event detail on the collections tab when it is tapped. A card
 * counts as a skeleton either when it is flagged as one or when its data equals defaultValue.
 */
@Composable
private fun CompilationEvent(
    data: CardData,
    isBottomSheet: Boolean,
    isSkeleton: Boolean,
    navigator: Navigator? = null,
    position: Int,
    defaultValue: CardData = CardData(),
) {
    val colors = rememberColors()
    // Equality uses CardData's equals, so a loaded item whose fields match the default is treated
    // as a placeholder too.
    val clickable: Boolean = !(isSkeleton || data == defaultValue)
    data.SmallEventCard(
        modifier = Modifier
            .clickable(
                enabled = clickable,
                onClick = debouncedClick {
                    // With a null navigator the click does nothing. Wrapping the action in
                    // debouncedClick guards against rapid repeated taps.
                    navigator?.showEventDetail(data.eventId, isBottomSheet, Tab.COLLECTIONS_TAB)
                }
            )
            .fillMaxWidth()
            .background(colors.value.bg_level_2)
            .padding(
                start = 16.dp,
                top = if (position == 0) 0.dp else 24.dp,
                end = 16.dp
            ),
        isSkeleton = isSkeleton || data == defaultValue,
    )
}
