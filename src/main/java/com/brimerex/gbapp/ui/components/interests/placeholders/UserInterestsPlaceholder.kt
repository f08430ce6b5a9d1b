/*
 * Lays out a vertical placeholder block for the user-interests area: a fixed heading from string
 * resources, an optional title, an optional illustration, optional caller content and a thin
 * divider at the bottom. The caller's modifier goes only on the outer column, widened to full
 * width, while each child builds its own modifier. When title, illustration and extra view are all
 * null, the block reduces to the heading and the divider.
 */
package com.brimerex.gbapp.ui.components.interests.placeholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
internal fun UserInterestsPlaceholder(
    modifier: Modifier,
    title: String?,
    painterBuilder: BigImageBuilder?,
    extraView: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // Read once and reused for the title color and the divider, while the heading reads
    // rememberColors directly.
    val colors = colors()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Fixed 40dp-tall slot, with the heading text aligned to its vertical center at the start
        // edge.
        Box(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            CustomText().newBuilder()
                .setText(stringResource(id = R.string.special_for_you))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setModifier(Modifier.align(Alignment.CenterStart))
                .build()
        }

        // A null title skips the whole text, including its 16dp top padding.
        if (title != null) {
            CustomText().newBuilder()
                .setText(title)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W700)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxWidth()
                )
                .setColor(colors.text_secondary)
                .build()

        }

        // The supplied builder gets a modifier that centers it horizontally, which works because
        // this runs in ColumnScope, and adds 24dp above; with no builder nothing is drawn.
        painterBuilder?.setModifier(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 24.dp))?.build()

        // Runs the caller's content in this column's scope, so it can use ColumnScope modifiers
        // such as align.
        extraView?.invoke(this)

        // A 0.5dp-high full-width box filled with the border color acts as a divider, inset 16dp
        // at the sides with 16dp above and 12dp below.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                .height(0.5.dp)
                .fillMaxWidth()
                .background(color = colors.border_primary)
        )
    }
}
