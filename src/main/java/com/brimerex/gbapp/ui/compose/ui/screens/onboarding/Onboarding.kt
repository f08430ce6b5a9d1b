/*
 * Integer codes for where onboarding was entered from, plus an IntDef annotation that limits
 * annotated Int values to them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding

import androidx.annotation.IntDef

object Onboarding {
    /**
     * Zero is the default when no entry point is given.
     */
    const val UNSPECIFIED = 0
    const val FROM_START = 1
    const val FROM_PROFILE = 2
    const val FROM_EDIT_PROFILE = 3
    const val FROM_API = 4

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        UNSPECIFIED,
        FROM_START,
        FROM_PROFILE,
        FROM_EDIT_PROFILE,
        FROM_API
    )
    annotation class From
}
