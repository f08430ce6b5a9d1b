package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

internal object HalfHeightSlideIn : (Int) -> Int {
    /**
     * Integer division rounds down, so heights 4 and 5 both map to 2.
     */
    override fun invoke(fullHeight : Int) = fullHeight / 2
}
