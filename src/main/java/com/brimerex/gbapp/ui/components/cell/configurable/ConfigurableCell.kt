package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Single-line title in a 48dp row, vertically centred in the parent row; a shimmer block stands in
 * for it while isSkeleton is true.
 */
@Composable
private fun RowScope.LeftTypeText(
    modifier: Modifier = Modifier,
    title: String?,
    color: Color = colors.text_primary,
    isSkeleton: Boolean
) {
    // Both the placeholder and the text use this modifier, so the cell keeps its 48dp height when
    // loading finishes.
    val rowModifier = modifier
        .height(48.dp)
        .align(Alignment.CenterVertically)
    if (isSkeleton) {
        Box(
            modifier = rowModifier
                .size(width = 120.dp, height = 19.dp)
                .GBshimmer()
        )
    } else {
        Row(modifier = rowModifier) {
            // Body 2 Medium base style, then the cell's own settings
            val textColors by rememberColors()
            CustomText().newBuilder()
                .setText(title ?: "")
                .setColor(textColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(19.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                )
                .setTextOverflow(TextOverflow.Ellipsis)
                .setMaxLines(1)
                .setColor(color)
                .build()
        }
    }

}

/**
 * Title of up to three lines over an optional subhead, with 12dp above and below.
 */
@Composable
private fun RowScope.LeftTypeTextAndSubhead(
    modifier: Modifier = Modifier,
    title: String?,
    subhead: String?,
    isSkeleton: Boolean
) {
    val colors by rememberColors()
    Column(
        modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isSkeleton) {
            // The 21dp placeholder matches one line of the 21sp title line height.
            Box(
                modifier = Modifier
                    .size(width = 120.dp, height = 21.dp)
                    .GBshimmer()
            )
        } else {
            // Body 1 Medium base style, then the cell's own settings
            val textColors by rememberColors()
            CustomText().newBuilder()
                .setText(title ?: "")
                .setColor(textColors.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setColor(colors.text_primary)
                .setTextOverflow(TextOverflow.Ellipsis)
                .setMaxLines(3)
                .build()
        }
        // With a null subhead no placeholder is drawn either, so the skeleton shows a second bar
        // only when a subhead is given.
        if (subhead != null) {
            // This shadows the parameter, so the subhead gets only the 1dp gap, never the caller's
            // modifier.
            val modifier = Modifier.padding(top = 1.dp)
            if (isSkeleton) {
                Box(
                    modifier = modifier
                        .size(width = 80.dp, height = 18.dp)
                        .GBshimmer()
                )
            } else {
                // Footnote 4 Regular base style, then the cell's own settings
                val textColors by rememberColors()
                CustomText().newBuilder()
                    .setText(subhead)
                    .setColor(textColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setModifier(modifier)
                    .setColor(colors.text_secondary)
                    .setTextOverflow(TextOverflow.Ellipsis)
                    .setMaxLines(3)
                    .build()
            }
        }
    }
}
