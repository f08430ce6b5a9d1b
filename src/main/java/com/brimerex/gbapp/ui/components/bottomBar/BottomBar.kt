package com.brimerex.gbapp.ui.components.bottomBar

import androidx.annotation.IntDef

object BottomBar {
    const val VERTICAL = 1
    const val HORIZONTAL = 2

    /**
     * Lint limits annotated Ints to VERTICAL or HORIZONTAL. The builder defaults to VERTICAL.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(VERTICAL, HORIZONTAL)
    annotation class Orientation
}
