/*
 * Lays out a group header row with a title that takes all free width and, optionally, a control on
 * the right that receives the click callback. Size 2 sets a 40 dp minimum height and any other
 * value sets 32 dp. The title, its padding and the right control all come from helpers called on
 * size, and isSkeleton goes to both children.
 */
package com.brimerex.gbapp.ui.components.cell.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Group header component with title and right control.
 * Has big and small sizes
 */
@Composable
fun GroupHeader(
    modifier: Modifier = Modifier,
    @Settings.Size size: Int,
    leftText: String,
    rightText: String,
    background: Color,
    isRightPartVisible: Boolean,
    onClick: () -> Unit,
    isSkeleton: Boolean
) {
    // For example, size 1 gives a 32 dp minimum height and size 2 gives 40 dp.
    Row(
        modifier = modifier
            .sizeIn(minHeight = if (size == 2) 40.dp else 32.dp)
            .fillMaxWidth()
            .background(background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the title take the space the control leaves, which pushes the control to
        // the end of the row.
        size.getTitle(
            text = leftText,
            modifier = Modifier
                .padding(size.getTitlePadding())
                .weight(1f)
                .align(Alignment.CenterVertically),
            isSkeleton = isSkeleton
        )
        // When hidden, onClick is never passed on, and the title spans the whole row.
        if (isRightPartVisible) {
            size.getRightControl(
                text = rightText,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton = isSkeleton,
                onClick = onClick
            )
        }
    }
}
