/*
 * Carries the reviewed item's id, rating, review count, photo, name and two annotated type strings
 * to the feedback list. @Parcelize lets it travel through a Bundle.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import android.os.Parcelable

import com.brimerex.gbapp.models.constants.CommentsType
import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Rating

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackSettings constructor(
    val id: Int,
    val averageRating: Float?,
    val rating: Rating,
    val reviewsCount: Int?,
    val photo: Image?,
    val name: String,
    @CommentsType val contentTypeModel: String,
    @ContentType val contentType: String
) : Parcelable
