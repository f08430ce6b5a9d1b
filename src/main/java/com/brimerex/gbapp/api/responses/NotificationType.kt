/*
 * Restricts annotated strings to the three notification constants, with runtime retention so that
 * reflection can read it.
 */
package com.brimerex.gbapp.api.responses

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(
    NOTIFICATION_TYPE_UNDEFINED,
    NOTIFICATION_TYPE_SMS,
    NOTIFICATION_TYPE_EMAIL
)
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationType
