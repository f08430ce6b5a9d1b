/*
 * Halves a size with integer division, so 7 gives 3.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

internal object HalfSizeFirst : (Int) -> Int {
    override fun invoke(size: Int): Int {
        return size / 2
    }
}
