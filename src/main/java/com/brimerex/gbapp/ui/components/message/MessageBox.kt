package com.brimerex.gbapp.ui.components.message

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MessageBox {
    /**
     * MessageItem adds this to its text's start padding, beside the StartBottom tail.
     */
    val SIDE_PADDING: Dp = 6.dp
    val SQUARE_CORNERS_RADIUS: Dp = 8.dp
    val TRIANGLE_WIDTH: Dp = 20.dp
}
