/*
 * Draws a full-width, 16 dp tall strip filled with the bg_level_2 colour, meant to be emitted as
 * one item of a lazy list; the colour palette is the only state it holds.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors

internal class EventDividerItem(
    private val colors: Colors.AppColors,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the two bottom corners are rounded, each by the full 16 dp height of the strip,
        // while the top edge stays square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp
                    )
                )
        )
    }
}
