package com.brimerex.gbapp.ui.rate

/**
 *  The Feedback Parameters wrapper
 * @param name user name
 * @param message feedback message
 *
 */
data class FeedbackParameters(
    val name: String,
    val message: String
)
