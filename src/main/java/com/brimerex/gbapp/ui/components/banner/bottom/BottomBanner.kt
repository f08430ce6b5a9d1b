package com.brimerex.gbapp.ui.components.banner.bottom

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

object BottomBanner {
    const val M = 1
    const val S = 2

    /**
     * Lint limits Ints marked with this to M or S. iconPadding gives any other value zero padding.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(M, S)
    annotation class Size

    const val LEFT_TYPE_ICON = 1
    const val LEFT_TYPE_EMOJI = 2

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(LEFT_TYPE_ICON, LEFT_TYPE_EMOJI)
    annotation class LeftType
}
