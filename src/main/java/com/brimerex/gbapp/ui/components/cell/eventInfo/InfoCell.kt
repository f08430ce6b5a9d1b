/*
 * Draws one horizontal info row: a left icon, a text column with an optional title and subtitle,
 * and an optional clickable right icon. When isSkeleton is true, each slot is replaced by a
 * shimmer box sized like the real content, so the row keeps roughly the same shape while data
 * loads. Only the right icon reacts to onClick, and its clicks go through debouncedClick.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Every content parameter is optional. If both left icon parameters are set, the ImageVector wins
 * and the Painter is ignored.
 */
@Composable
fun InfoCell(
    modifier: Modifier = Modifier,
    leftIconImageVector: ImageVector? = null,
    leftIconPainter: Painter? = null,
    title: String? = null,
    subTitle: String? = null,
    rightIcon: ImageVector? = null,
    leftIconTintColor: Color = Color.Unspecified,
    rightIconTintColor: Color = Color.Unspecified,
    leftIconAlignment: Alignment.Vertical = Alignment.Top,
    isSkeleton: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val colors = rememberColors()

    // No end padding is set on the row, so the text's own 8dp end padding is what keeps it away
    // from the right icon.
    Row(
        modifier = modifier
            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 24dp shimmer box matches the 24dp Spacer used when no left icon is given, so the
        // text column starts at the same place in both states.
        if (isSkeleton) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .GBshimmer()
            )
        } else {
            // Branches are checked in order: vector icon, then painter icon, then an empty 24dp
            // Spacer. The Spacer keeps the text aligned with rows that do have an icon.
            when {
                leftIconImageVector != null -> Icon(
                    imageVector = leftIconImageVector,
                    contentDescription = "InfoCellIcon",
                    modifier = Modifier.align(leftIconAlignment),
                    tint = leftIconTintColor
                )

                leftIconPainter != null -> Icon(
                    painter = leftIconPainter,
                    contentDescription = "InfoCellIcon",
                    modifier = Modifier.align(leftIconAlignment),
                    tint = leftIconTintColor
                )

                else -> Spacer(Modifier.size(24.dp))
            }
        }

        // weight(1f) gives the column all the width the two icons leave free, which pushes the
        // right icon to the row's end edge.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 3.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isSkeleton) {
                // The 19dp height matches the title's 19sp line height, which gives the same size
                // at the default font scale.
                Box(
                    modifier = Modifier
                        .height(19.dp)
                        .fillMaxWidth()
                        .GBshimmer()
                )
            } else {
                // A null title draws nothing, so the subtitle moves up to the top of the column.
                title?.let {
                    CustomText()
                        .newBuilder()
                        .setText(it)
                        .setColor(colors.value.text_primary)
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(19.sp)
                        .setColor(colors.value.text_primary)
                        .setModifier(Modifier.padding(end = 8.dp))
                        .build()
                }
            }

            if (isSkeleton) {
                // The 18dp height matches the subtitle's 18sp line height.
                Box(
                    modifier = Modifier
                        .height(18.dp)
                        .fillMaxWidth()
                        .GBshimmer()
                )
            } else {
                subTitle?.let {
                    CustomText()
                        .newBuilder()
                        .setText(it)
                        .setColor(colors.value.text_primary)
                        .setFontSize(14.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(18.sp)
                        .setModifier(Modifier.padding(top = 2.dp, end = 8.dp))
                        .setColor(colors.value.text_secondary)
                        .build()
                }
            }
        }

        // The right icon is also drawn as a placeholder while the skeleton is shown
        if (isSkeleton || rightIcon != null) {
            // Keyed on onClick, so a new wrapper is built only when the callback changes. If
            // onClick is null, a tap does nothing.
            val onClickHandler = remember(onClick) {
                { onClick?.invoke() }
            }
            // In the skeleton state rightIcon may be null, and isSkeleton is passed so
            // ClickableIcon can draw its own placeholder.
            ClickableIcon(
                Modifier.align(Alignment.CenterVertically),
                1,
                icon = rightIcon,
                tint = rightIconTintColor,
                onClick = debouncedClick { onClickHandler() },
                contentDescription = "InfoCellRightIcon",
                isSkeleton = isSkeleton,
            )
        }
    }
}
