/*
 * Source-only IntDef limiting annotated ints to the screen constants, currently just MAIN; lint
 * checks uses, nothing is kept after compilation.
 */
package com.brimerex.gbapp.ui.auth

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
        value = [MAIN]
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class AuthScreen
