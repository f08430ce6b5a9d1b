/*
 * Halves an offset with integer division, so 5 becomes 2 and -5 becomes -2.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

private object SliderHalfStep: (Int) -> Int {
    override fun invoke(offset: Int): Int = offset / 2
}
