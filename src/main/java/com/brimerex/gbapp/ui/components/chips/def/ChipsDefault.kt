package com.brimerex.gbapp.ui.components.chips.def

import androidx.annotation.IntDef

internal object ChipsDefault{
    const val STATE_DEFAULT = 1
    const val STATE_ACTIVE = 2
    const val STATE_DISABLE = 3

    /**
     * Lint checks Int values marked with State against these three constants only.
     */
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
    @IntDef(STATE_DEFAULT, STATE_ACTIVE, STATE_DISABLE)
    annotation class State
}
