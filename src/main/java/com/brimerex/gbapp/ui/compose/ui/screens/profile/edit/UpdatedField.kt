/*
 * Integer codes for which profile field was changed, plus a runtime annotation for marking Int
 * values, properties or parameters that hold one of these codes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import kotlin.annotation.AnnotationTarget

object UpdatedField {
    const val PHONE = 1
    const val EMAIL = 2
    const val NAME = 3
    const val SURNAME = 4
    const val GENDER = 5
    const val BIRTH_DAY = 6
    const val INTERESTS = 7
    const val AVATAR = 8

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    annotation class Type
}
