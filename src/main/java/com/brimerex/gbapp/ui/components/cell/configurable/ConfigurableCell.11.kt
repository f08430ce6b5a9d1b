package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Minus
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Plus
import com.brimerex.gbapp.util.extensions.rememberColors

// Draws an optional text label next to the minus and plus buttons and the tickets count.
@Composable
private fun BottomInteractiveCounter(
    modifier: Modifier,
    text: String?,
    limit: Int,
    minimal: Int = 0,
    onTicketsCountChanged: (Int) -> Unit,
    onLimitReached: (Int) -> Unit,
    isTicketIncreasePossible: Boolean,
    isSkeleton: Boolean,
) {
    val colors by rememberColors()

    var isMinusButtonAvailable by rememberSaveable { mutableStateOf(false) }
    var isPlusButtonAvailable by rememberSaveable { mutableStateOf(limit > minimal) }
    // Starts at minimal and keeps its value across recomposition and saved state, so a later
    // change to limit or minimal does not reset it.
    var ticketsCount by rememberSaveable { mutableIntStateOf(minimal) }

    // call client callback
    onTicketsCountChanged.invoke(ticketsCount)

    // set minus button active state
    isMinusButtonAvailable = ticketsCount > minimal

    // set plus button active state
    isPlusButtonAvailable = ticketsCount < limit

    ConstraintLayout(
        modifier = modifier.sizeIn(minHeight = 48.dp),
    ) {
        val (textRef, counterRef) = createRefs()

        text?.let {
            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(textColors.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)
                .setModifier(
                    Modifier.constrainAs(textRef) {
                        start.linkTo(parent.start)
                        end.linkTo(counterRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Lets the label shrink to the space left of the counter, so long text
                        // wraps up to three lines instead of running under the buttons.
                        width = Dimension.fillToConstraints
                    }
                )
                .setMaxLines(3)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }

        Row(
            modifier = Modifier
                .background(
                    color = colors.bg_level_4,
                    shape = RoundedCornerShape(8.dp),
                )
                .constrainAs(counterRef) {
                    // Anchors the counter to the end, vertically centred, whether or not a label
                    // is shown.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        ) {
            val minusColor =
                if (isMinusButtonAvailable) {
                    colors.icon_primary
                } else {
                    // At 0.4 alpha the icon only looks disabled. The click guard is what actually
                    // blocks the change.
                    colors.icon_primary.copy(alpha = 0.4f)
                }
            ClickableIcon(
                padding = 3,
                icon = Icon._20x20.Minus,
                tint = minusColor,
                onClick = {
                    if (isMinusButtonAvailable) {
                        // The guard keeps the count at or above minimal, because the icon is
                        // dimmed but still takes clicks.
                        ticketsCount--
                    }
                },
                contentDescription = "CounterMinus",
                isSkeleton = isSkeleton
            )

            val counterTextColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(ticketsCount.toString())
                .setColor(counterTextColors.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(16.sp)
                .setModifier(
                    Modifier
                        .width(40.dp)
                        .align(Alignment.CenterVertically)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_primary)
                .setMaxLines(1)
                .build()

            val plusColor =
                if (isPlusButtonAvailable && isTicketIncreasePossible) {
                    colors.icon_primary
                } else {
                    colors.icon_primary.copy(alpha = 0.4f)
                }
            ClickableIcon(
                padding = 3,
                icon = Icon._20x20.Plus,
                tint = plusColor,
                onClick = {
                    if (isPlusButtonAvailable && isTicketIncreasePossible) {
                        // Both flags must hold, so the count never goes above limit through this
                        // button.
                        ticketsCount++
                    } else if (!isTicketIncreasePossible) {
                        // At the limit with increase still possible, a tap does nothing. Only a
                        // blocked increase reports the current count. For example, with count 3,
                        // limit 5 and increase not possible, this reports 3.
                        onLimitReached(ticketsCount)
                    }
                },
                contentDescription = "CounterPlus",
                isSkeleton = isSkeleton
            )
        }
    }
}
