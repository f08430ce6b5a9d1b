/*
 * Declares a marker annotation for types, fields and parameters that the compiler discards after
 * compilation.
 */
package com.brimerex.gbapp.models.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class UserInterestsStatus
