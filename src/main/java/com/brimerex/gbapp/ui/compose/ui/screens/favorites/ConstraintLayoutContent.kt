/*
 * Builds the favorites screen inside a ConstraintLayout, with a title bar at the top, a tab row
 * below it and a pager filling the rest. The shared PagerState links the tabs and the pager.
 * Tapping a tab animates the pager to that page, and the pager's current page picks the selected
 * tab. After each composition, a snapshot of the constraint set is published. The first snapshot
 * seeds both the start and end states, and later ones go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.favorites

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.TitleOnlyAppBar
import com.brimerex.gbapp.ui.components.tabs.FavoritesScreenTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val viewModel: FavoritesViewModel,
    private val eventsScrollState: LazyListState
) {
    @Composable
    fun ConstraintLayoutScope.Content() {
        contentTracker.run { value = Unit }
        // The source is set only while it is still Unknown, so a source recorded elsewhere is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.run { value = CompositionSource.Content }
        }
        reset()
        // Creates three refs on this scope, one each for the title, tabs and pager.
        val (refTitle, refTabs, refPager) = createRefs()

        TitleOnlyAppBar(modifier = Modifier.constrainAs(refTitle) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, title = stringResource(id = R.string.bottom_navigation_favorites_title))

        // The click lambda is remembered per scope and pager state. It launches a coroutine
        // because animateScrollToPage suspends.
        FavoritesScreenTab(modifier = Modifier.constrainAs(refTabs) {
            top.linkTo(refTitle.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width spans exactly between the parent's start and end links, so the tab row is
            // as wide as the parent.
            width = Dimension.fillToConstraints
        }, selectedTabIndex = pagerState.currentPage, onTabClick = remember(coroutineScope, pagerState) {
            { index ->
                coroutineScope.run { launch { pagerState.animateScrollToPage(index) } }
            }
        })

        FavoriteContent(
            isBottomSheet,
            Modifier.constrainAs(refPager) {
                top.linkTo(refTabs.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // The height stretches from the tab row's bottom to the parent's bottom, so the
                // pager takes whatever space is left.
                height = Dimension.fillToConstraints
            }.fillMaxWidth(),
            pagerState,
            navigator,
            viewModel,
            eventsScrollState
        )

        // The first pass seeds both start and end sets; later passes hand the new set to the channel.
        SideEffect {
            // Clones the scope's container object so each pass publishes its own snapshot.
            val set = RawConstraintSet(containerObject.clone())
            // If either state is still null, both are reseeded rather than sending to the channel.
            if (startState.value == null || endState.value == null) {
                startState.run { value = set }
                // Both states start with the same set, so the first transition has no difference
                // between start and end.
                endState.run { value = startState.value }
                return@SideEffect
            }
            // trySend never suspends, so a set the channel cannot accept at that moment is
            // dropped.
            channel.run { trySend(set).isSuccess }
        }
    }
}
