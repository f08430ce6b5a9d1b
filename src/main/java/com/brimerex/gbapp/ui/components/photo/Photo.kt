package com.brimerex.gbapp.ui.components.photo

/**
 * Photo sizes as PhotoImageBuilder.prepare reads them (1 to 4: 16, 12, 8 and 8 dp corners).
 */
object Photo {
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    @Retention(AnnotationRetention.RUNTIME)
    @androidx.annotation.IntDef(1, 2, 3, 4)
    annotation class Size
}
