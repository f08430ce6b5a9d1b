package com.brimerex.gbapp.ui.components.progresses

/**
 * Loader themes (1 light, 2 accent) and sizes (1 to 4: 16, 24, 32 and 44 dp), as
 * ProgressExtensions.kt reads them.
 */
object Progress {
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    @Retention(AnnotationRetention.RUNTIME)
    @androidx.annotation.IntDef(1, 2)
    annotation class Theme

    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    @Retention(AnnotationRetention.RUNTIME)
    @androidx.annotation.IntDef(1, 2, 3, 4)
    annotation class Size
}
