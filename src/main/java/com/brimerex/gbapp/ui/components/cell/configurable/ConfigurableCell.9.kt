package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Row of title and right-hand text, with an optional inset divider below it.
 */
@Composable
fun CellNumberCode(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String?,
    rightText: String?,
    titleColor: Color = colors.text_primary,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all width left after the right text's own size, keeping
            // the right text against the end edge.
            LeftTypeText(
                Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title,
                titleColor,
                isSkeleton
            )
            RightTypeText(
                Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton,
                rightText
            )
        }
        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

// Divider inset by 16.dp on both sides.
@Composable
fun Separator(modifier: Modifier) {
    // The caller's modifier comes first, so a fillMaxWidth caller gets a full-width slot and the
    // padding then insets the drawn line by 16.dp on each side.
    SeparatorFull(modifier = modifier.padding(start = 16.dp, end = 16.dp))
}

// Full-width hairline divider in the primary border color.
@Composable
fun SeparatorFull(modifier: Modifier) {
    val colors by rememberColors()
    // Background is applied after the padding, so only the inner 0.5.dp strip is painted and the
    // padded margins stay transparent.
    Box(
        modifier = modifier
            .height(0.5.dp)
            .background(colors.border_primary)
    )
}

@Composable
fun TicketCountCounter(
    modifier: Modifier,
    title: String?,
    description: String?,
    oldPrice: String?,
    currentPrice: String?,
    text: String?,
    limit: Int,
    minimal: Int = 0,
    isNeedDivider: Boolean,
    onTicketsCountChanged: (Int) -> Unit,
    onLimitReached: (Int) -> Unit,
    isTicketIncreasePossible: Boolean,
    isSkeleton: Boolean,
) {
    Column(modifier = modifier) {
        TopTextAndPrice(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            title,
            description,
            oldPrice,
            currentPrice,
            isSkeleton
        )
        // limit, minimal and both callbacks go only to the counter.
        BottomInteractiveCounter(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp),
            text,
            limit,
            minimal,
            onTicketsCountChanged,
            onLimitReached,
            isTicketIncreasePossible,
            isSkeleton
        )
        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}
