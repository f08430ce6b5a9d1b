package com.brimerex.gbapp.ui.components.tabs

import androidx.compose.ui.unit.dp

/**
 * Shared side padding for tab components, in density-independent pixels.
 */
object CustomTab {
    val SIDE_PADDING = 16.dp
}
