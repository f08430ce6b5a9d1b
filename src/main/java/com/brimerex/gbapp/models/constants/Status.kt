/*
 * Lint restricts annotated strings to the general status constants on types, fields and
 * parameters, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(STATUS_NEW, STATUS_ACTIVE, STATUS_INACTIVE, STATUS_ARCHIVE, STATUS_CLOSE, STATUS_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class Status
