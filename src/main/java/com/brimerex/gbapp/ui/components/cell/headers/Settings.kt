/*
 * Defines the header size codes S=1 and M=2, plus an IntDef annotation limiting Ints to them.
 */
package com.brimerex.gbapp.ui.components.cell.headers

import androidx.annotation.IntDef

object Settings {
    const val S = 1
    const val M = 2

    @IntDef(S, M)
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    annotation class Size
}
