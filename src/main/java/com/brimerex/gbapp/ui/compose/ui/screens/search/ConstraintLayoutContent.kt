/*
 * Composes the children of a constraint-based search header: a spacer sized to the status-bar
 * inset and a 64dp row holding a back arrow and a search field whose text lives in textDelegate.
 * Each composition writes contentTracker, which ConstraintLayoutMeasurePolicy also reads during
 * measurement, then resets the scope and creates fresh references before the children are
 * declared. After the composition is committed, a side effect runs ConstraintSetUpdater with the
 * same scope, the start and end state and the channel. The back arrow either hides the bottom
 * sheet or pops the navigator, chosen by the isBottomSheet flag fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft
import kotlinx.coroutines.channels.Channel

/**
 * Holds every state object the header needs so invoke can be called as a composable from the
 * surrounding layout; the caller owns all of these states and shares them with the measure policy
 * and updater.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val textDelegate: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // ConstraintLayoutMeasurePolicy reads this same state while measuring, linking each
        // content pass to measurement.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source that has already been set is kept on
        // later compositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset must come before createRefs so references and constraints are rebuilt on each
        // composition instead of piling up from earlier passes.
        scope.reset()
        // createRefs is destructured into exactly two references, one for the spacer and one for
        // the row.
        val (topSpacerRef, rowRef) = scope.createRefs()
        with(scope) {
            Spacer(
                Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
                    .constrainAs(topSpacerRef, TopToParentTopConstraint)
            )
            // The row is constrained relative to the top spacer
            Row(
                modifier = Modifier.height(64.dp)
                    .constrainAs(rowRef, remember(topSpacerRef) { SpacerConstraint(topSpacerRef) })
            ) {
                // The arrow image is the back button; padding of 16dp at the start and 14dp
                // elsewhere enlarges its clickable area around the 28x28 icon.
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 14.dp, end = 14.dp, bottom = 14.dp)
                        .clickable(enabled = true) {
                            // In a bottom sheet the sheet is hidden rather than popping the
                            // regular navigator, so the screen beneath the sheet stays on the
                            // stack.
                            if (isBottomSheet) {
                                bottomSheetNavigator.hide()
                            } else {
                                navigator.pop()
                            }
                        }
                        .align(alignment = Alignment.CenterVertically),
                    painter = rememberVectorPainter(Icon._28x28.ArrowLeft),
                    contentDescription = "ArrowLeft",
                    colorFilter = ColorFilter.tint(colors.icon_primary)
                )
                // The field shows textDelegate's current value; both callbacks are remembered
                // keyed on textDelegate, so the same instances are reused across recompositions
                // until a different state object is passed in.
                Search(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 16.dp)
                        .height(40.dp)
                        .fillMaxWidth()
                        .align(alignment = Alignment.CenterVertically),
                    value = textDelegate.value,
                    hint = stringResource(R.string.search),
                    onValueChange = remember(textDelegate) { SearchTextChanged(textDelegate) },
                    clearText = remember(textDelegate) { ClearSearchText(textDelegate) },
                )
            }
        }
        // Runs only after this composition is committed, so ConstraintSetUpdater sees the constraints
        // registered above.
        SideEffect {
            // A new updater is built and invoked at once on every commit, so it always works with
            // the current start, end and channel.
            ConstraintSetUpdater(
                scope, start, end, channel
            )()
        }
    }
}
