package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.colors
import java.util.Calendar

@Composable
fun CellDate(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    date: Calendar?,
    onClick: () -> Unit
) {
    // The 56dp height covers the whole column, so the optional divider takes space inside it
    // rather than adding to it.
    Column(modifier = modifier.height(56.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the date all the width left after the icon is measured, which keeps
            // the icon against the end edge.
            LeftTypeDate(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                date = date,
                isSkeleton = isSkeleton
            )
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                onClick = debouncedClick { onClick() },
                isSkeleton = isSkeleton
            )
        }

        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * titleColor defaults to the theme's primary text color and is passed to LeftTypeText as its
 * style.
 */
@Composable
fun CellTicketInfo(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String,
    price: String,
    titleColor: Color = colors.text_primary,
) {
    // Unlike CellDate, there is no fixed height, so this cell grows with its title and price.
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            LeftTypeText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = title,
                style = titleColor,
                isSkeleton = isSkeleton
            )
            RightTypePrice(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                price = price,
                isSkeleton = isSkeleton
            )
        }

        if (isNeedDivider) {
            Separator(modifier = Modifier.fillMaxWidth())
        }
    }
}
