/*
 * Defines integer constants for background types and star sizes, plus marker annotations for Int
 * parameters that accept them.
 */
package com.brimerex.gbapp.ui.components.review.grade

object Grade {
    const val LIGHT = 0
    const val DARK = 1

    const val _16x16 = 0
    const val _24x24 = 1
    const val _28x28 = 2

    @Retention(AnnotationRetention.RUNTIME)
    annotation class BackgroundType

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Size
}
