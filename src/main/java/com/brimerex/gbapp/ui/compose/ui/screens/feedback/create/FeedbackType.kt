/*
 * Models a feedback as either a numeric rating or an attached comment, and is parcelable so either
 * case can be written to a Parcel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over it covers exactly these two cases.
 */
sealed class FeedbackType: Parcelable {
    @Parcelize
    data class Feedback(val rating: Int) : FeedbackType()
    @Parcelize
    data class Comment(val comment: com.brimerex.gbapp.models.data.Comment) : FeedbackType()
}
