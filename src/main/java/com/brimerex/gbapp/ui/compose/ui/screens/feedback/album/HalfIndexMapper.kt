package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

internal object HalfIndexMapper : (Int) -> Int {
    /**
     * Integer division rounds down, so indices 4 and 5 both map to 2.
     */
    override fun invoke(value : Int) = value / 2
}
