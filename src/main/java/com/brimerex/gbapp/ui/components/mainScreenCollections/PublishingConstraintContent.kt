// CompositionSource, RawConstraintSet and reset() are only published by ConstraintLayout for its inline functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowForward
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel

/**
 * Variant of the arrow-and-label content that remembers its constraint blocks and, after each
 * composition, publishes a snapshot of the resulting constraints through ConstraintSetSender.
 */
internal class PublishingConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val colorsDelegate: State<Colors.AppColors>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Marks the composition source as Content only when nothing has set it yet; any other
        // value already present is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Restarts the scope's reference and helper bookkeeping so this run declares the layout
        // from scratch before the refs and chain are created again.
        scope.reset()
        val (image, text) = scope.createRefs()
        // A packed chain keeps the arrow and label together, centred vertically as one block.
        scope.createVerticalChain(
            image, text,
            chainStyle = ChainStyle.Packed,
        )
        // A 56dp circle with 16dp padding leaves 24dp for the 24x24 icon.
        val arrowModifier = Modifier
            .size(56.dp)
            .background(colorsDelegate.value.button_secondary, CircleShape)
            .padding(all = 16.dp)

        // Keyed on the text reference, so the same ArrowAboveText instance is reused while that
        // reference is unchanged, instead of a new lambda on each run.
        val arrowConstraints = remember(text) { ArrowAboveText(text) }
        Image(
            imageVector = Icon._24x24.ArrowForward,
            contentDescription = "ArrowForward",
            modifier = with(scope) {
                arrowModifier
                    .constrainAs(image, arrowConstraints)
            },
        )

        val baseText = stringResource(R.string.show_all)
        val baseTextColor = rememberColors().value.text_primary
        val baseTextSize = 16.sp
        val baseTextWeight = FontWeight.W500
        val baseLineHeight = 19.sp
        // Same reuse for TextBelowArrow, keyed on the image reference it links to.
        val textConstraints = remember(image) { TextBelowArrow(image) }
        CustomText()
            .newBuilder()
            .setText(baseText)
            .setColor(baseTextColor)
            .setFontSize(baseTextSize)
            .setFontWeight(baseTextWeight)
            .setLineHeight(baseLineHeight)
            .setColor(color = colorsDelegate.value.text_primary)
            .setModifier(
                // Assign reference "text" to the Composable and
                // initialize constraints
                with(scope) {
                    // The 8dp top padding is the gap between the arrow and the label inside the
                    // chain.
                    Modifier.padding(top = 8.dp).constrainAs(text, textConstraints)
                },
            )
            .build()

        // The sender keeps the start and end states passed when it was first created for this
        // scope and channel.
        val constraintSetSender = remember(scope, channel) { ConstraintSetSender(scope, start, end, channel) }
        // Runs after each applied composition, so the snapshot reflects the constraints this run
        // just declared.
        SideEffect(constraintSetSender)
    }

}
