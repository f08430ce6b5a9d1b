/*
 * Lint-checked notification types; their undefined value is lowercase, unlike most undefined
 * constants.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(NOTIFICATION_TYPE_EMAIL, NOTIFICATION_TYPE_SMS, NOTIFICATION_TYPE_UNDEFINED)
annotation class NotificationType
