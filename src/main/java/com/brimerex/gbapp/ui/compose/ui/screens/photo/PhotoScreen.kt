package com.brimerex.gbapp.ui.compose.ui.screens.photo

import kotlin.annotation.AnnotationTarget

object PhotoScreen {
    /**
     * These codes are stored as plain Int values in PermissionState.state. Each must stay unique,
     * and INIT (-1) is kept apart from UNDEFINED (0).
     */
    const val UNDEFINED = 0
    const val INIT = -1
    const val ACCESS_DENIED = 1
    const val FULL_ACCESS_API_33 = 2
    const val PARTIAL_ACCESS_API_34 = 3
    const val FULL_ACCESS_API_34 = 4
    const val FULL_ACCESS_API_32 = 5
    const val SHOW_RATIONALE_API_33 = 6
    const val SHOW_RATIONALE_API_34 = 7
    const val SHOW_RATIONALE_API_32 = 8
    const val REQUEST_PERMISSION = 9


    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class PhotoAccess
}
