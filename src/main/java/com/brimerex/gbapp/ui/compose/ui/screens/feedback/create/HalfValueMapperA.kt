/*
 * Halves an Int by integer division, so 7 gives 3 and -7 gives -3.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

internal data object HalfValueMapperA : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value / 2
    }
}
