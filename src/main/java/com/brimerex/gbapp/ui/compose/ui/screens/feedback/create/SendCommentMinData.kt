/*
 * Payload for posting a comment: target content type and id, text, optional rating, token, media,
 * parent id and idempotency key.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.Media

/**
 * idempotencyKey has no default, so every caller must pass it, even as null.
 */
data class SendCommentMinData(
    @ContentType
    val content_type: String,
    val object_id: Int,
    val description: String,
    val rating: Int?  = null,
    val token: String? = null,
    val images: List<Media> = emptyList(),
    val parentId: Int? = null,
    val idempotencyKey: String?
)
