/*
 * Draws a 16dp full-width strip in bg_level_2 with only its bottom corners rounded.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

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

internal class PersonReviewsSpacer(
    private val colors: Colors.AppColors,
) {
    @Composable
    fun LazyItemScope.show(){
        // The square top corners let the strip join flush onto a bg_level_2 block directly above
        // it. Together they end in one 16dp rounded bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(
                    colors.bg_level_2,
                    RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                )
        )
    }
}
