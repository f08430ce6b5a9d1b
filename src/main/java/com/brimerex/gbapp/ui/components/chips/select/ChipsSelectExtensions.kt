/*
 * Maps a chip state to its content and text colors from the remembered palette: state 2 gets the
 * accent shades, and every other state gets the default ones.
 */
package com.brimerex.gbapp.ui.components.chips.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun getContentColor(state: Int): Color {
    val colors by rememberColors()
    return when (state) {
        2 -> colors.bg_accent_hit_subdued

        else -> colors.button_secondary
    }
}

@Composable
fun getTextColor(state: Int): Color {
    val colors by rememberColors()
    return when (state) {
        2 -> colors.text_accent

        else -> colors.text_primary
    }
}
