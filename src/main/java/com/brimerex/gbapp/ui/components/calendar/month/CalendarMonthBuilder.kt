/*
 * Chained setters store a modifier and title on one builder instance and return it, so build
 * renders CalendarMonth with the latest values.
 */
package com.brimerex.gbapp.ui.components.calendar.month

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Builder for the CalendarMonth component.
 */
class CalendarMonthBuilder {
    private var mModifier: Modifier = Modifier
    /**
     * The title stays empty unless setTitle is called, so build then renders an empty label.
     */
    private var mTitle: String = ""
    fun setModifier(modifier: Modifier): CalendarMonthBuilder { mModifier = modifier; return this }
    fun setTitle(title: String): CalendarMonthBuilder { mTitle = title; return this }

    @Composable
    fun build() {
        CalendarMonth(modifier = mModifier, title = mTitle)
    }
}
