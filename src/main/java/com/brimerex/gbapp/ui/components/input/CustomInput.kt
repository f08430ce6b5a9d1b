package com.brimerex.gbapp.ui.components.input

import androidx.annotation.IntDef

object CustomInput {
    const val DEFAULT = 1
    const val ERROR = 2
    const val SUCCESS = 3

    /**
     * Lint flags any Int with this annotation that isn't one of these three constants.
     */
    @IntDef(
        DEFAULT,
        ERROR,
        SUCCESS
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Style
}
