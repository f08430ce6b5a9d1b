package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

internal object HalfPageMapper : (Int) -> Int {
    /**
     * Truncating division, so pages 6 and 7 both give 3.
     */
    override fun invoke(
        value: Int
    ): Int = value / 2
}
