/*
 * Limits initiator String parameters to the four initiator constants.
 */
package com.brimerex.gbapp.inApp.review

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * RUNTIME retention keeps the annotation visible through reflection at run time.
 */
@Retention(RUNTIME)
@StringDef(
    value = [
        IN_APP_REVIEW_INITIATOR_UNDEFINED,
        IN_APP_REVIEW_INITIATOR_ACTION,
        IN_APP_REVIEW_INITIATOR_PURCHASE,
        IN_APP_REVIEW_INITIATOR_APP_START,
    ]
)
annotation class InAppReviewInitiator
