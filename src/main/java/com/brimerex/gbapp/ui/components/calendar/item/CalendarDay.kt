package com.brimerex.gbapp.ui.components.calendar.item

import androidx.annotation.IntDef
import androidx.compose.ui.unit.dp

object CalendarDay {

    val CELL_WIDTH = 38.dp
    val BETWEEN_CELLS = 4.dp

    const val STATUS_DEFAULT = 1
    const val STATUS_TODAY = 2
    const val STATUS_RANGE = 3
    const val STATUS_SELECTED = 4
    const val STATUS_DISABLE = 5

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        STATUS_DEFAULT,
        STATUS_TODAY,
        STATUS_RANGE,
        STATUS_SELECTED,
        STATUS_DISABLE,
    )
    annotation class Status
}
