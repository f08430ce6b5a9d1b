/*
 * Holds one feedback submission's inputs as a parcelable value, with defaults so callers set only
 * what they need.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.Media

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendFeedbackData(
    @FeedbackPlaces.From val from: Int = FeedbackPlaces.FROM_EVENT,
    @ContentType val contentType: String = "",
    val id: Int = 0,
    val description: String = "",
    val rating: Int? = null,
    val images: List<Media> = emptyList(),
    val parentId: Int? = null,
    val idempotencyKey: String? = null
) : Parcelable
