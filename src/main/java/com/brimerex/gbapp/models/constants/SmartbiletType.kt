/*
 * Lint restricts annotated strings to event, action or undefined; the same strings also appear in
 * other constant groups.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(SMARTBILET_TYPE_EVENT, SMARTBILET_TYPE_ACTION, SMARTBILET_TYPE_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class SmartbiletType
