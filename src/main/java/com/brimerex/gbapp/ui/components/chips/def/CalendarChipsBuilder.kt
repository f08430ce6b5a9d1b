/*
 * Turns an optional start and end date into a default chip's title, state and click handler.
 * Callers set the dates, the listener and optionally a modifier, then call prepare(). prepare()
 * writes the derived title, a chevron end icon and the state into the base builder, so dates
 * changed afterwards do not reach the title.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.ui.Modifier

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.isSameMonthAs
import com.brimerex.gbapp.extensions.isSameYearAs
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronDown
import com.brimerex.gbapp.util.extensions.getCurrentLocale

import java.util.Calendar

class CalendarChipsBuilder: ChipsDefaultBuilderBase() {

    private var mSelectedStart: Calendar? = null
    private var mSelectedEnd: Calendar? = null
    /**
     * Taken once when the builder is constructed, so each "same year as now" check uses this
     * instant rather than the moment prepare() runs.
     */
    private val mCurrent = Calendar.getInstance()
    private var mOnClick: (Calendar?, Calendar?) -> Unit = { _, _ -> }

    fun setCalendar(start: Calendar? = null, end: Calendar? = null): CalendarChipsBuilder {
        mSelectedStart = start
        mSelectedEnd = end
        return this
    }

    override fun setModifier(modifier: Modifier): CalendarChipsBuilder {
        super.setModifier(modifier)
        return this
    }

    fun setOnClickListener(listener: (Calendar?, Calendar?) -> Unit): CalendarChipsBuilder {
        mOnClick = listener
        return this
    }

    fun prepare(): CalendarChipsBuilder {
        // The lambda reads the date fields when the chip is clicked, so the listener gets whatever
        // dates the builder holds at that moment.
        super.setOnClickListener { mOnClick.invoke(mSelectedStart, mSelectedEnd) }
        val start = mSelectedStart
        val end = mSelectedEnd
        val locale = getCurrentLocale()
        // The title depends on which dates are set. With no dates it is the calendar string. With
        // only a start it is "d MMMM" capitalized in the current year, otherwise "d.MM.yyyy". A
        // range within one month gives the start day, a dash, then the end's day and month name,
        // with " yyyy" added outside the current year. A range within the current year gives
        // "d.MM—d.MM". Anything else uses two-digit years, as in the sample below.
        val title = if (start == null && end == null) {
            R.string.calendar.getString(App.context)
        } else if (start != null && end == null) {
                if (start.isSameYearAs(mCurrent)) {
                    start.format("d MMMM", locale)?.capitalize(locale) ?: ""
                } else {
                    start.format("d.MM.yyyy", locale) ?: ""
                }
            } else if (start != null && end != null && start.isSameMonthAs(end)) {
                val part = if (start.isSameYearAs(mCurrent)) {
                    ""
                } else {
                    " ${start.format("yyyy", locale) ?: ""}"
                }
                "${start.format("d", locale)}—${end.format("d MMMM", locale)}${part}"
            } else if (start != null && end != null && start.isSameYearAs(end) && start.isSameYearAs(mCurrent)) {
                "${start.format("d.MM", locale)}—${end.format("d.MM", locale)}"
            } else {
                // "29.12.18—01.01.19"
                "${start?.format("d.MM.yy", locale)}—${end?.format("d.MM.yy", locale)}"
            }
        super.setTitle(title)
        super.setIconEnd(Icon._16x16.ChevronDown)
        // Setting any date, even only one, gives state 2, which the base isSelected() reports as
        // selected.
        val state = if (start == null && end == null) {
            1
        } else {
            2
        }
        super.setState(state)

        return this
    }

}
