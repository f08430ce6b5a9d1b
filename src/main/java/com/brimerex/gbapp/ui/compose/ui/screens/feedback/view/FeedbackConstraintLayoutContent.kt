/*
 * Composes the body of a constraint layout for the feedback screen: an app bar pinned across the
 * top and a lazy comment list filling the space below it. Each invocation resets the shared scope,
 * creates two references and constrains both children to them. After every successful composition,
 * a side effect clones the scope's container object into a raw constraint set. The first set seeds
 * both the start and end states, and later sets are handed to the channel. The right app-bar icon
 * shows the sheet, and showBottomSheet is raised only if the sheet is visible when that launch
 * completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.paging.compose.LazyPagingItems
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.FeedbackAppBar
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.pop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class FeedbackConstraintLayoutContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet?>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val sheetScope: CoroutineScope,
    private val sheetState: SheetState,
    private val commentsIsSkeleton: Boolean,
    private val scroll: LazyListState,
    private val showBottomSheet: MutableState<Boolean>,
    private val comments: LazyPagingItems<Any?>,
    private val settings: FeedbackSettings,
    private val photos: State<*>,
    private val authUser: State<*>,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: kotlin.jvm.internal.Ref.ObjectRef<Job?>,
    private val viewModel: FeedbackViewModel,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only a source still at Unknown is moved to Content, so a value set elsewhere is never
        // overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting clears the references handed out in the previous pass, so createRefs starts
        // from the first reference again and both children keep the same references across
        // recompositions.
        scope.reset()
        with(scope) {
            val (appBar, commentsList) = createRefs()

            // Remembered without keys, because the lambda links only to the parent and never
            // changes.
            val appBarConstraints = remember<ConstrainScope.() -> Unit> {
                {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            }
            // Keyed on the three values passed to pop, so the handler is rebuilt whenever any of
            // them changes.
            val onNavIconClick = remember<() -> Unit>(isBottomSheet, navigator, bottomSheetNavigator) {
                { pop(isBottomSheet, navigator, bottomSheetNavigator) }
            }
            val onRightIconClick = remember<() -> Unit>(sheetScope, sheetState) {
                {
                    // invokeOnCompletion runs whether show finishes, fails or is cancelled, so the
                    // flag is set only when the sheet is actually visible at that moment.
                    sheetScope.launch { sheetState.show() }.invokeOnCompletion {
                        if (sheetState.isVisible) {
                            showBottomSheet.value = true
                        }
                    }
                }
            }
            FeedbackAppBar(
                Modifier.constrainAs(appBar, appBarConstraints),
                onNavIconClick,
                debouncedClick(onClick = onRightIconClick),
            )

            // Keyed on appBar because the list's top edge is linked to the app bar's bottom edge.
            val commentsConstraints = remember<ConstrainScope.() -> Unit>(appBar) {
                {
                    top.linkTo(appBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints in both axes sizes the list to exactly the space between
                    // the app bar's bottom and the parent's edges.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
            }
            // Scrolling by the user is turned off while skeleton placeholders are shown.
            LazyColumn(
                modifier = Modifier.constrainAs(commentsList, commentsConstraints),
                state = scroll,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = !commentsIsSkeleton,
                content = FeedbackCommentsContent(
                    comments,
                    settings,
                    navigator,
                    isBottomSheet,
                    photos,
                    commentsIsSkeleton,
                    bottomSheetNavigator,
                    authUser,
                    coroutineScope,
                    deleteJob,
                    viewModel,
                ),
            )
        }

        // The first constraint set seeds both states; later ones are sent through the channel.
        val updateConstraintSets = remember<() -> Unit>(scope, channel) {
            {
                // Cloning keeps the stored or sent set independent of later changes that the next
                // pass makes to the container.
                val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                // If either state is still null, both are set to the same new set, so start and
                // end never differ on the first pass.
                if (start.value == null || end.value == null) {
                    start.value = rawConstraintSet
                    end.value = start.value
                } else {
                    // trySend does not suspend, and its result is not checked.
                    channel.trySend(rawConstraintSet)
                }
            }
        }
        // The side effect runs only after a composition succeeds, so each set reflects the
        // constraints declared in that pass.
        SideEffect(updateConstraintSets)
    }

}
