package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

/**
 * Private halving lambda with integer division: 5 yields 2, dropping the remainder.
 */
private val SendFeedbackScreenHalfSecond: (Int) -> Int = { heightAnchor: Int -> heightAnchor / 2 }
