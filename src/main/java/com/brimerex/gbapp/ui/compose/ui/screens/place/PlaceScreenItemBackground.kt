/*
 * Draws a 16 dp full-width strip in the level-2 background colour with rounded bottom corners, as
 * a lazy-list item.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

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

internal class PlaceScreenItemBackground(
    private val colors: Colors.AppColors
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The height equals the corner radius, so the rounded corners span the whole strip while
        // the top edge stays square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    )
                )
        )
    }
}
