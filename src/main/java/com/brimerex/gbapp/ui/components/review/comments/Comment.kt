package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.ui.unit.dp

/**
 * Content and Set values overlap, for example both have 0. Only the annotation tells which group
 * an Int belongs to.
 */
object Comment {
    // Content types
    const val PhotoAndText = 0
    const val TextAndIcon = 1
    const val TagAndDelete = 2
    const val Rating = 3

    // Set types
    const val EvaluationAndComplaint = 0
    const val EvaluationAndDelete = 1
    const val Undefined = -1
    const val COMPLAINT_MAX_LENGTH = 3000
    val EmptyCommentBorderWidth = 1.dp

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Content

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Set
}
