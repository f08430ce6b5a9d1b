/*
 * Draws a full-width strip 16dp high in the bg_level_2 colour, the same colour PlaceReviewsItem
 * uses for the reviews block, rounded only on its bottom corners.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors

@Composable
internal fun PlaceReviewsDivider(colors: Colors.AppColors, ) {
    // Only bottomEnd and bottomStart are set, so the top corners keep a zero radius and stay
    // square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(
                color = colors.bg_level_2,
                shape = RoundedCornerShape(
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                )
            )
    )
}
