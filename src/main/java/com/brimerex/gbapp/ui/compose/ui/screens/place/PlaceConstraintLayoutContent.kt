/*
 * Lays out the place screen as the content lambda of a ConstraintLayout, with an app bar pinned
 * above a scrolling LazyColumn. Each run writes the content tracker, records the composition
 * source and clears the scope. It then creates two refs and constrains the app bar and the list
 * with them. After composition it snapshots the scope's constraints through
 * PlaceConstraintSetUpdate, which seeds the start and end sets or sends the snapshot on the
 * channel. The list's rows come from PlaceScreenLazyColumnContent, which receives the screen's
 * state holders unchanged.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.appBar.EventScreenAppBarBuilder
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A composable function object, so one instance can be handed to the layout as its content and
 * invoked on every recomposition. Every dependency is captured at construction, and state is read
 * through its holders during invoke.
 */
class PlaceConstraintLayoutContent(

    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val colors: Colors.AppColors,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val placeState: State<PlaceIdResponse?>,
    private val context: Context,
    private val scroll: LazyListState,
    private val isSkeletonState: State<Boolean>,
    private val appBarTitleState: MutableState<String>,
    private val scrollToPositionState: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val fromTab: Int,
    private val commentsState: State<ResultList<Comment>>,
    private val authUserState: State<AuthorizedUserIdDB>,
    private val deleteJob: kotlin.jvm.internal.Ref.ObjectRef<Job>,
    private val viewModel: PlaceScreenViewModel,
    private val photosState: State<ResultList<Comment>>,

    ) : @Composable () -> Unit {

    /**
     * The steps run in a fixed order: flag the content, clear the scope, create refs and constrain
     * children, and only then snapshot constraints in SideEffect, so the snapshot sees this run's
     * constraints.
     */
    @Composable
    override fun invoke() {

        val composables = scope

        // Assigning the tracker on each run is a state write that readers of it can observe,
        // provided its mutation policy counts the equal Unit value as a change.
        contentTracker.value = Unit

        // Only an Unknown source is overwritten; any other value already recorded is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous run recorded in the scope, so createRefs below starts again
        // from the first refs instead of adding to the old ones.
        composables.reset()

        // Destructuring takes just the first two refs: index 0 for the app bar and index 1 for the
        // list.
        val (appBarRef, contentRef) = composables.createRefs()

        // The builder collects the modifier, data and click actions, and nothing is emitted until
        // build() at the end of the chain. cardData stays null until placeState holds a response.
        EventScreenAppBarBuilder(

            modifier = with(composables) {
                // with(composables) brings the scope's constrainAs extension into reach. The
                // remembered constrain block keeps the same instance across recompositions.
                Modifier
                    .constrainAs(
                        ref = appBarRef,
                        constrainBlock = remember { PlaceTopConstraint }
                    )
                    .background(colors.bg_level_2)
            },

            cardData = placeState.value?.toCardData(),
            isSkeleton = isSkeletonState.value,
            titleText = appBarTitleState.value,

            ).setOnUpButtonClick(
            onUpButtonClick = remember(
                isBottomSheet,
                navigator,
                bottomSheetNavigator,
            ) {
                // Rebuilt only when one of its three keys changes, so recompositions caused by
                // place or scroll state reuse the same click handler.
                PlaceUpButtonAction(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                )
            }
        ).setOnFirstRightButtonClick(

            onFirstRightButtonClick = remember(
                placeState,
                context,
            ) {
                // The key is the State holder, not its value, so new place data does not create a
                // new handler.
                PlaceFirstRightClick(
                    context = context,
                    placeState = placeState,
                )
            }

        ).build()

        // User scrolling is disabled while the skeleton is shown, and scroll state still comes
        // from the shared LazyListState.
        LazyColumn(

            modifier = with(composables) {
                Modifier
                    .background(colors.bg_level_1)
                    .constrainAs(
                        ref = contentRef,
                        constrainBlock = remember(appBarRef) {
                            // Keyed on appBarRef, so the block is rebuilt only if the ref object
                            // for the app bar changes.
                            PlaceConstrainTo(appBarRef)
                        }
                    )
            },

            state = scroll,

            userScrollEnabled = isSkeletonState.value.not(),

            content = PlaceScreenLazyColumnContent(
                colors = colors,
                navigator = navigator,
                placeState = placeState,
                isBottomSheet = isBottomSheet,
                scrollToPositionState = scrollToPositionState,
                isSkeletonState = isSkeletonState,
                coroutineScope = coroutineScope,
                scroll = scroll,
                fromTab = fromTab,
                comments = commentsState,
                bottomSheetNavigator = bottomSheetNavigator,
                authUserState = authUserState,
                deleteJob = deleteJob,
                viewModel = viewModel,
                photosState = photosState
            )
        )

        // SideEffect runs after each successful composition. The remembered updater is rebuilt
        // only if scope or channel change.
        SideEffect(

            effect = remember(scope, channel) {
                PlaceConstraintSetUpdate(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel,
                )
            }
        )
    }
}
