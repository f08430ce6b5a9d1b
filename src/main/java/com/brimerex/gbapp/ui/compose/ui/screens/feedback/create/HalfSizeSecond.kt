/*
 * Halves a size with integer division; for example, 9 gives 4.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

internal object HalfSizeSecond : (Int) -> Int {
    override fun invoke(size: Int): Int {
        return size / 2
    }
}
