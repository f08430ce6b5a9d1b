package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import android.os.Parcelable
import com.brimerex.gbapp.models.data.IPaging
import kotlinx.parcelize.Parcelize

/**
 * Data class for the event month calendar paging result.
 *
 * It contains the total count of months, next and previous URLs for pagination, and a list of calendar months.
 *
 * @property count The total count of months.
 * @property next The URL for the next page.
 * @property previous The URL for the previous page.
 * @property results The list of calendar months.
 */
@Parcelize
data class EventMonthCalendarPagingResult(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EventMonthCalendar> = listOf()
) : Parcelable, IPaging<EventMonthCalendar>
