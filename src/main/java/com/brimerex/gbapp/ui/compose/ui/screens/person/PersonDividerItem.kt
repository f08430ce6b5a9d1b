/*
 * Draws a full-width 16 dp strip in the second-level background color with rounded bottom corners,
 * closing off a block of same-colored items above it in a lazy list.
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

internal class PersonDividerItem(
    private val colors: Colors.AppColors
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Only the bottom corners get a 16 dp radius, so the top edge meets the preceding item of
        // the same background without a visible seam.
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
}
