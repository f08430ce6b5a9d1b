/*
 * Halves a height anchor with integer division, so 7 gives 3.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

val SendFeedbackScreenHalfFirst = { heightAnchor: Int -> heightAnchor / 2 }
