/*
 * Holds the three integer theme codes, plus the Type annotation that lets lint restrict annotated
 * ints, properties and parameters to those codes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.theme

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget

object ThemeScheme {
    const val SYSTEM = 1
    const val DARK = 2
    const val LIGHT = 3

    @IntDef(SYSTEM, DARK, LIGHT)
    @Target(
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type
}
