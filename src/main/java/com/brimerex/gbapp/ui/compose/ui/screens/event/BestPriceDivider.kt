/*
 * Draws a full-width, 16dp-high strip as a lazy list item, with only its bottom corners rounded.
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

internal class BestPriceDivider(
    private val colors: Colors.AppColors,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Uses the same bg_level_2 colour as BestPriceItem. When it is placed beneath that item,
        // the two read as one block whose bottom edge is rounded by 16dp on both corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                )
        )
    }
}
