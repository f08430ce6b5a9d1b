/*
 * Builds the content of a ConstraintLayout cell: optional text of up to three lines on the left
 * and a minus, count, plus counter on the right. Each invocation marks contentTracker, resets the
 * scope, creates two refs and emits the children. Taps change the caller-owned ticketsCount. After
 * composition, a SideEffect snapshots the scope's constraints: the first snapshot seeds start and
 * end, and later ones go out on the channel. The availability flags are only read here, so the
 * rules that set them live with whoever owns those states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Plus
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.channels.Channel

/**
 * All state arrives through the constructor, and each MutableState is owned by the caller, so
 * writes made here are seen by whoever holds those states.
 */
internal class BottomInteractiveCounterConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val text: String?,
    private val colors: State<Colors.AppColors>,
    private val isMinusButtonAvailable: MutableState<Boolean>,
    private val ticketsCount: MutableIntState,
    private val isSkeleton: Boolean,
    private val isTicketIncreasePossible: Boolean,
    private val isPlusButtonAvailable: MutableState<Boolean>,
    private val onLimitReached: (Unit) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writing contentTracker on every invocation gives code that observes that state a signal
        // that this content was composed again.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, and a value set elsewhere is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before createRefs, so that refs and constraints from an earlier pass are not
        // carried into this one.
        scope.reset()
        // The counter ref is created even when there is no text, and the text's end link depends
        // on it.
        val (infoText, counter) = scope.createRefs()
        // With a null text, only the counter is emitted and constrained.
        if (text != null) {
            val textColors = rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight(400))
                .setLineHeight(16.sp)
                .setModifier(
                    with(scope) {
                        Modifier.constrainAs(infoText) {
                            // With bias 0.375, the text sits above centre in the free space. For
                            // example, a 48dp parent with 16dp text leaves 48 − 8 − 16 = 24dp, so
                            // the top is at 4 + 0.375 × 24 = 13dp.
                            linkTo(
                                parent.top,
                                parent.bottom,
                                topMargin = 4.dp,
                                bottomMargin = 4.dp,
                                bias = 0.375f
                            )
                            start.linkTo(parent.start)
                            end.linkTo(counter.start, 8.dp)
                            // The width spans from the parent start to 8dp before the counter, so
                            // long text wraps and is ellipsized after three lines.
                            width = Dimension.fillToConstraints
                        }
                    }
                )
                .setMaxLines(3)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }
        Row(
            modifier = with(scope) {
                // The counter is pinned to the parent end and centred vertically, and the text
                // links to its start.
                Modifier
                    .background(
                        colors.value.bg_level_4,
                        RoundedCornerShape(
                            8.dp
                        )
                    )
                    .constrainAs(counter) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ClickableIcon(
                Modifier,
                3,
                Icon._20x20.Minus,
                if (isMinusButtonAvailable.value) {
                    colors.value.icon_primary
                } else {
                    // At 0.4 alpha the icon looks disabled, but it is still clickable.
                    colors.value.icon_primary.copy(alpha = 0.4f)
                },
                {
                    // This check is what stops a tap on the dimmed minus from changing the count.
                    // No other lower bound is applied here.
                    if (isMinusButtonAvailable.value) {
                        ticketsCount.intValue--
                    }
                },
                "CounterMinus",
                isSkeleton
            )
            val countColors = rememberColors()
            // A fixed 40dp width with centred text keeps the buttons in place when the count goes
            // from, for example, 9 to 10.
            CustomText()
                .newBuilder()
                .setText(ticketsCount.intValue.toString())
                .setColor(countColors.value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight(500))
                .setLineHeight(16.sp)
                .setModifier(
                    Modifier
                        .width(40.dp)
                        .align(Alignment.CenterVertically)
                )
                .setTextAlign(
                    TextAlign.Center
                )
                .setColor(
                    colors.value.text_primary
                )
                .setMaxLines(1)
                .build()
            ClickableIcon(
                Modifier,
                3,
                Icon._20x20.Plus,
                if (isPlusButtonAvailable.value && isTicketIncreasePossible) {
                    colors.value.icon_primary
                } else {
                    colors.value.icon_primary.copy(alpha = 0.4f)
                },
                {
                    // When an increase is not possible, a tap reports onLimitReached instead of
                    // counting. When it is possible but plus is unavailable, a tap does nothing.
                    if (isTicketIncreasePossible) {
                        if (isPlusButtonAvailable.value) {
                            ticketsCount.intValue++
                        }
                    } else {
                        onLimitReached(Unit)
                    }
                },
                "CounterPlus",
                isSkeleton
            )
        }
        // Once both start and end are known, further constraint snapshots go through the channel.
        SideEffect {
            // The snapshot reflects the scope's container as it stands after this composition.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // `and` evaluates both sides. On the first pass both are null, so the set is stored.
            // On later passes it is sent, and trySend never suspends inside the SideEffect.
            if ((start.value != null) and (end.value != null)) {
                channel.trySend(constraintSet)
                return@SideEffect
            }
            start.value = constraintSet
            // end receives the same set object as start.
            end.value = start.value
        }
    }
}
