/*
 * Shared limits and sizes for the comment components.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.ui.unit.dp

object Settings {
    const val COMMENT_MAX_SYMBOL_COUNT = 3000
    const val COMMENT_MAX_PHOTOS_COUNT = 10
    val emptyPhotoBorderWidth = 2.dp
}
