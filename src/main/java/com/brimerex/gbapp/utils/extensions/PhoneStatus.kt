/*
 * Declares a marker annotation for types, fields and parameters that keeps source-only retention
 * and is absent from compiled classes.
 */
package com.brimerex.gbapp.utils.extensions

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class PhoneStatus
