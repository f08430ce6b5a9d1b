/*
 * Marks an Int as a compound drawable side index; kept in source only.
 */
package com.brimerex.gbapp.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DrawableSide
