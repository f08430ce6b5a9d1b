package com.brimerex.gbapp.ui.components.calendar.month

import androidx.compose.ui.unit.dp

/**
 * Shared constants for CalendarMonth components.
 */
object CalendarMonth {
    /**
     * Fixed height of the month label row; CalendarMonth applies it to the label's modifier.
     */
    val HEIGHT = 24.dp
}
