/*
 * Halves an offset with truncating division, so 7 gives 3 and -3 gives -1.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

private object SliderHalfStepAlt: (Int) -> Int {
    override fun invoke(offset: Int): Int = offset / 2
}
