/*
 * Lists the four screens a feedback can be opened from as integer codes, with an annotation
 * limiting Int parameters to those codes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.annotation.IntDef

object FeedbackPlaces {
    const val FROM_EVENT: Int = 1
    const val FROM_PLACE: Int = 2
    const val FROM_COMMENTS: Int = 3
    const val FROM_PERSON: Int = 4

    /**
     * @see FeedbackPlaces.FROM_EVENT
     * @see FeedbackPlaces.FROM_PLACE
     * @see FeedbackPlaces.FROM_COMMENTS
     * @see FeedbackPlaces.FROM_PERSON
     */
    @IntDef(
        FROM_EVENT,
        FROM_PLACE,
        FROM_COMMENTS,
        FROM_PERSON
    )
    @Retention(
        AnnotationRetention.RUNTIME
    )
    /**
     * Lint flags annotated values outside 1 to 4, and runtime retention keeps the annotation
     * visible to reflection.
     */
    annotation class From
}
