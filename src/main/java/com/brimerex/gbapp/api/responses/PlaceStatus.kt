/*
 * Marker annotation kept only in source, with no members, applicable to types, fields and
 * parameters.
 */
package com.brimerex.gbapp.api.responses

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class PlaceStatus
