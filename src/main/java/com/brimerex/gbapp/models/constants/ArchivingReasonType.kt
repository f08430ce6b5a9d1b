/*
 * Lint-checked set of archiving reasons; unlike AgeCategory it can also mark properties, and it
 * has no undefined value.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@StringDef(ARCHIVING_REASON_TICKETS_OVER, ARCHIVING_REASON_EVENT_CANCELED, ARCHIVING_REASON_EVENT_PASSED)
@Retention(AnnotationRetention.SOURCE)
annotation class ArchivingReasonType
