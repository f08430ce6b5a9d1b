/*
 * Defines nine integer codes for avatar sizes, numbered from 0 upward as the named size grows. It
 * also declares an IntDef annotation that limits annotated Int parameters, types and properties to
 * those codes, and it is kept at runtime.
 */
package com.brimerex.gbapp.ui.components.photo

import kotlin.annotation.AnnotationTarget

object Avatar {
    /**
     * flag = false below means these codes are single choices and are not combined as bits.
     */
    const val _40x40 = 0
    const val _44x44 = 1
    const val _48x48 = 2
    const val _56x56 = 3
    const val _64x64 = 4
    const val _72x72 = 5
    const val _80x80 = 6
    const val _88x88 = 7
    const val _96x96 = 8

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY
    )
    @Retention(AnnotationRetention.RUNTIME)
    @androidx.annotation.IntDef(
        flag = false,
        value = [
            _40x40, _44x44, _48x48, _56x56, _64x64, _72x72, _80x80, _88x88, _96x96,
        ],
    )
    annotation class Size
}
