/*
 * Integer codes for an icon button's size, style, icon size and background kind, plus marker
 * annotations that tag the Int parameters and properties carrying them. The annotations add no
 * checks, so any Int still compiles.
 */
package com.brimerex.gbapp.ui.components.buttons.iconButtons

import kotlin.annotation.AnnotationTarget

object CustomIconButton {

    /**
     * Size codes are read by Modifier.setSize and contentPadding; any other value reaches their
     * else branches.
     */
    const val SIZE_L = 1
    const val SIZE_M = 2
    const val SIZE_S = 3
    const val SIZE_XS = 4

    const val STYLE_SECONDARY = 1
    const val STYLE_TERTIARY = 2
    const val STYLE_MUTED = 3

    const val ICON_SIZE_28x28 = 1
    const val ICON_SIZE_24x24 = 2
    const val ICON_SIZE_20x20 = 3
    const val ICON_SIZE_16x16 = 4

    /**
     * BG_NONE has no shape, so the button keeps the default Material shape.
     */
    const val BG_TRUE = 1
    const val BG_CIRCLE = 2
    const val BG_NONE = 3

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY
    )
    annotation class Size

    annotation class Style

    annotation class IconSize

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.PROPERTY
    )
    annotation class BgType
}
