/*
 * Turns small integer theme and size codes into loader colors and dimensions, and builds the
 * splash-screen loader with theme 1 and size 3, padded 64dp above the bottom.
 */
package com.brimerex.gbapp.ui.components.progresses

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun Modifier.splashScreenLoader() {
    // In the tables below, size 3 maps to 32dp with a 3dp stroke, and theme 1 gives a transparent
    // track.
    CustomLoaderBuilder()
        .setTheme(1)
        .setSize(size = 3)
        .setModifier(this.padding(bottom = 64.dp))
        .build()
}

@Composable
internal fun getTrackColor(theme: Int): Color = when (theme) {
    1 -> Color.Transparent
    2 -> Color.Transparent
    else -> Color.Unspecified
}

@Composable
internal fun getColor(theme: Int): Color {
    val colors = rememberColors()
    return when (theme) {
        1 -> colors.value.global_light_primary
        2 -> colors.value.loader_accent
        else -> Color.Unspecified
    }
}

@Composable
internal fun getSize(size: Int): Dp = when (size) {
    1 -> 16.dp
    2 -> 24.dp
    3 -> 32.dp
    4 -> 44.dp
    else -> 0.dp
}

@Composable
internal fun getStrokeWidth(size: Int): Dp = when (size) {
    1 -> 2.dp
    2 -> 2.5.dp
    3 -> 3.dp
    4 -> 3.dp
    else -> 0.dp
}
