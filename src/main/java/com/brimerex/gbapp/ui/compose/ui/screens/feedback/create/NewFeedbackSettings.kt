/*
 * Parcelable record of the item being reviewed and where the review was opened from, so it can be
 * written to a Parcel or Bundle.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import android.os.Parcelable
import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.Image
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewFeedbackSettings(
    val photo: Image?,
    val name: String,
    val id: Int,
    @ContentType
    val contentType: String,
    @FeedbackPlaces.From
    val from: Int,
    val type: FeedbackType
): Parcelable
