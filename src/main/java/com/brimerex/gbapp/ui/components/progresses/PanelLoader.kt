/*
 * Draws a loading panel: an 88 dp square with an 8 dp shadow and a 12 dp rounded background in the
 * palette's level-3 color, with a loader centered inside. A preview places this panel centered on
 * a white full-screen Box.
 */
package com.brimerex.gbapp.ui.components.progresses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PanelLoader(
    modifier: Modifier = Modifier
) {
    // The palette read through state.value supplies both the panel background and the loader
    // color.
    val state = rememberColors()

    Box(
        modifier = modifier
            .shadow(8.dp)
            .size(88.dp)
            .background(
                color = (state.value.bg_level_3), shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // No theme is set here, so the accent color survives build while the track color stays
        // Color.Unspecified. Size code 4 picks both the diameter and the stroke width.
        CustomLoaderBuilder()
            .setModifier(Modifier.align(Alignment.Center))
            .setSize(4)
            .setColor(state.value.bg_accent)
            .build()
    }
}

@Composable
@Preview
fun Preview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        PanelLoader(Modifier.align(Alignment.Center))
    }
}
