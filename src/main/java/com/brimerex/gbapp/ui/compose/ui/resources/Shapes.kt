/*
 * Defines the Material 3 shape set, giving small and medium components leaf-like corners.
 */
package com.brimerex.gbapp.ui.compose.ui.resources

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * Only the top-end and bottom-start corners are rounded by 12dp; large and other sizes keep the
 * Material defaults.
 */
val Shapes = Shapes(
    small = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 12.dp
    ),
    medium = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 12.dp
    )
)
