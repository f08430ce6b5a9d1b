/*
 * Wraps Material 3's CircularProgressIndicator with round stroke caps, sizing it from a single
 * size code, and provides a design-time preview of a loader over an accent background.
 */
package com.brimerex.gbapp.ui.components.progresses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun SmallWhiteProgress(
    modifier: Modifier = Modifier,
    @Progress.Size size: Int,
    color: Color,
    trackColor: Color
) {
    // The same size code goes to both getSize and getStrokeWidth, so the diameter and the stroke
    // thickness always change together.
    CircularProgressIndicator(
        modifier = modifier
            .size(getSize(size)),
        color = color,
        strokeWidth = getStrokeWidth(size),
        trackColor = trackColor,
        strokeCap = StrokeCap.Round,
    )
}

@Composable
@Preview
fun loaderPreview() {
    val state = rememberColors()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(state.value.bg_accent),
        contentAlignment = Alignment.TopStart
    ) {
        // The preview's content is produced by calling splashScreenLoader on a fresh Modifier
        // inside a full-screen Box filled with the palette's accent color.
        Modifier.splashScreenLoader()
    }
}
