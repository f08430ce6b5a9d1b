/*
 * Pairs the request that was sent with its success flag and a nullable response.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import com.brimerex.gbapp.models.data.CreateCommentResponse

data class SendCommentResult (
    val request: SendCommentMinData,
    val isSuccess: Boolean,
    val response: CreateCommentResponse?
)
