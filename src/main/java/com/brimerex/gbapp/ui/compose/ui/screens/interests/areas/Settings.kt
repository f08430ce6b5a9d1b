/*
 * Constants for where the interests screen is opened from, grouped by the From annotation, plus a
 * minimum area count.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.annotation.IntDef

object Settings {
    const val FROM_PROFILE = 1
    const val FROM_ONBOARDING = 2
    const val FROM_MAIN_PAGE = 3

    const val AREAS_MIN_COUNT = 3

    @IntDef(
        FROM_PROFILE,
        FROM_ONBOARDING,
        FROM_MAIN_PAGE
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class From
}
