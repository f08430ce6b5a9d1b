/*
 * Lint restricts annotated strings to the countdown modes on types, fields and parameters, with
 * separate unset and undefined values.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(COUNTDOWN_TYPE_UNTILEND, COUNTDOWN_TYPE_UNTIL_START, COUNTDOWN_TYPE_UNTIL_NEAREST, COUNTDOWN_TYPE_MANUAL,
    COUNTDOWN_TYPE_UNSET, COUNTDOWN_TYPE_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class CountdownType
