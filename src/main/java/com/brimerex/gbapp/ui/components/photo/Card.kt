/*
 * Defines the card size codes S, M and L as 1, 2 and 3, with an IntDef annotation that limits
 * annotated Int values to them.
 */
package com.brimerex.gbapp.ui.components.photo

import kotlin.annotation.AnnotationTarget

object Card {
    const val S = 1
    const val M = 2
    const val L = 3

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY
    )
    @Retention(AnnotationRetention.RUNTIME)
    @androidx.annotation.IntDef(
        flag = false,
        value = [
            S, M, L
        ],
    )
    annotation class Size
}
