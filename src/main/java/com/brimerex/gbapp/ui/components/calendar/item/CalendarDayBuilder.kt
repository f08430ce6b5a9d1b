/*
 * Collects the arguments for the CalendarDay composable through chained setters that each return
 * the same builder, then emits the cell when build runs during composition.
 */
package com.brimerex.gbapp.ui.components.calendar.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar

class CalendarDayBuilder {

    private var mModifier: Modifier = Modifier
    /**
     * Defaults to the moment the builder is made. setDate keeps the caller's Calendar instance
     * itself, so later changes to it show in the next build.
     */
    private var mDate: Calendar = Calendar.getInstance()
    @CalendarDay.Status
    private var mStatus: Int = CalendarDay.STATUS_DEFAULT
    private var mOnClick: (Calendar) -> Unit = {}

    fun setModifier(
        modifier: Modifier,
    ): CalendarDayBuilder {
        mModifier = modifier
        return this
    }

    fun setDate(
        calendar: Calendar,
    ): CalendarDayBuilder {
        mDate = calendar
        return this
    }

    fun setStatus(
        @CalendarDay.Status status: Int,
    ): CalendarDayBuilder {
        mStatus = status
        return this
    }

    fun setOnClickListener(
        onClick: (Calendar) -> Unit,
    ): CalendarDayBuilder {
        mOnClick = onClick
        return this
    }

    /**
     * Reads the fields at the moment it is called, so setters called after build only affect later
     * builds.
     */
    @Composable
    fun build() {
        CalendarDay(
            modifier = mModifier,
            date = mDate,
            status = mStatus,
            onClick = mOnClick,
        )
    }
}
