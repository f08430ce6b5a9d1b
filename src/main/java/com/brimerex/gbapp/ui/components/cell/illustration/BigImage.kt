/*
 * Draws an optional vector image centred in a box that carries the caller's modifier, so the box
 * keeps its size and place even when there is no image.
 */
package com.brimerex.gbapp.ui.components.cell.illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun BigImage(
    modifier: Modifier = Modifier,
    vector: ImageVector?,
) {
    Box(modifier = modifier) {
        // A null vector leaves the box empty instead of failing; only a non-null vector is drawn.
        if (vector != null) {
            Image(
                imageVector = vector,
                contentDescription = "BigImage",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
