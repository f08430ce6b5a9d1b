/*
 * Shows a fixed Pushkin card info cell: the Pushkin icon in its own colors, a title and a subtitle
 * from string resources, on a level-4 background with 12dp rounded corners. All of it is
 * configured through InfoCellBuilder, and the skeleton flag is passed through so the same cell can
 * show a loading placeholder.
 */
package com.brimerex.gbapp.ui.components.cell.pushkin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PushkinCardAvailable(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean = false
) {
    val colors by rememberColors()
    // The background is applied before the padding, so the 8dp padding sits inside the rounded
    // fill rather than around it.
    InfoCellBuilder()
        .setModifier(
            modifier
                .background(
                    color = colors.bg_level_4,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(8.dp)
        )
        .setLeftIconPainter(
            painterResource(R.mipmap.pushkin_40x40)
        )
        .setLeftIconTintColor(Color.Unspecified)
        .setIsSkeleton(isSkeleton)
        .setTitle(
            stringResource(R.string.pushkin_card_available_title)
        )
        .setLeftIconAlignment(Alignment.CenterVertically)
        .setSubTitle(
            stringResource(R.string.pushkin_card_available_subtitle)
        )
        .build()
}
