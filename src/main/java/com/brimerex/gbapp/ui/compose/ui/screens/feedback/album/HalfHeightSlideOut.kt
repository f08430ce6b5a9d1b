package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

internal object HalfHeightSlideOut : (Int) -> Int {
    /**
     * Truncating division, so heights 6 and 7 both give 3.
     */
    override fun invoke(
        fullHeight: Int
    ): Int = fullHeight / 2
}
