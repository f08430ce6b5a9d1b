package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A circle filled with a radial shadow (colour stops from the centre outwards) behind its content.
 */
@Composable
fun CircleShadow(
    modifier: Modifier,
    shadowElevation: Array<Pair<Float, Color>>,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.background(Brush.radialGradient(*shadowElevation), CircleShape),
        contentAlignment = Alignment.Center,
        content = content
    )
}
