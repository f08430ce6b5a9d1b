/*
 * Emits the content of a ConstraintLayout scope: a round arrow image stacked above a "show all"
 * label, packed as one vertical chain and centred horizontally in the parent. Writing
 * contentTracker and compositionSource ties this composition to the measure policy that reads the
 * same tracker. After composition succeeds, a SideEffect takes a snapshot of the scope's container
 * as a RawConstraintSet. The first snapshot fills both the start and end states, and later
 * snapshots are offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowForward
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel

@Composable
internal fun MainScreenCollectionBaseConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    colors: State<Colors.AppColors>
) {
    // The measure policy reads this same state. Whether writing the same Unit again counts as a
    // change depends on the equality policy the state was created with.
    contentTracker.value = Unit
    // Only an Unknown source is overwritten, so a source that was already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears what the previous pass declared, so the references and constraints below are
        // built fresh on every recomposition.
        reset()

        val (buttonShowAll, buttonShowAllText) = createRefs()
        // Packed keeps the image and label together as one group, centred between parent top and
        // bottom, with only the label's 8dp top padding between them.
        createVerticalChain(buttonShowAll, buttonShowAllText, chainStyle = ChainStyle.Packed)

        // The background is drawn on the full 56dp circle before the 16dp padding, which leaves 56
        // − 2×16 = 24dp for the 24x24 icon.
        Image(
            imageVector = Icon._24x24.ArrowForward,
            contentDescription = "ArrowForward",
            modifier = Modifier
                .size(56.dp)
                .background(colors.value.button_secondary, CircleShape)
                .padding(16.dp)
                .constrainAs(buttonShowAll) {
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // Linking to the label's top forms the chain's first link.
                    bottom.linkTo(buttonShowAllText.top)
                }
        )

        val showAllText = stringResource(R.string.show_all)
        // Body2Medium text style
        val body2MediumColors = rememberColors()
        CustomText().newBuilder()
            .setText(showAllText)
            .setColor(body2MediumColors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(19.sp)
            .setColor(colors.value.text_primary)
            .setModifier(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(buttonShowAllText) {
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                        // Together with the image's bottom-to-label link, this closes the two-way
                        // chain.
                        top.linkTo(buttonShowAll.bottom)
                        bottom.linkTo(parent.bottom)
                    }
            )
            .build()
    }
    // Runs only after the composition is applied, so the scope holds every constraint declared in
    // this pass.
    SideEffect {
        // Cloning gives the set its own copy rather than sharing the scope's container object,
        // which is reset on the next pass.
        val newSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass both ends receive the same snapshot, so start and end are equal.
        if (start.value == null || end.value == null) {
            start.value = newSet
            end.value = start.value
        } else {
            // trySend does not suspend. Its result is ignored, so a snapshot the channel does not
            // accept is dropped.
            channel.trySend(newSet)
        }
    }
}
