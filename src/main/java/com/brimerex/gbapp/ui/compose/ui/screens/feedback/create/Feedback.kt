/*
 * Defines the two integer feedback kinds and an annotation that limits Int values to them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.annotation.IntDef

object Feedback {
    const val TYPE_FEEDBACK: Int = 1
    const val TYPE_COMMENT: Int = 2

    /**
     * @see Feedback.TYPE_FEEDBACK
     * @see Feedback.TYPE_COMMENT
     */
    @IntDef(
        TYPE_FEEDBACK,
        TYPE_COMMENT
    )
    @Retention(
        AnnotationRetention.RUNTIME
    )
    /**
     * Runtime retention keeps the annotation readable by reflection.
     */
    annotation class Type
}
