/*
 * Asks for an event's dates within one month with a v4 GET to "event-dates-calendar/". It turns
 * EventDatesCalendarParams into query entries, where event, year and month are always present and
 * limit and offset appear only when set.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EventDatesCalendarFail
import com.brimerex.gbapp.models.data.EventDatesCalendarParams
import com.brimerex.gbapp.models.data.EventDatesCalendarResponse
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventDatesCalendarRequest(
    val params: EventDatesCalendarParams
): BaseGetV4Request<EventDatesCalendarResponse, EventDatesCalendarFail>() {

    override val dataClass = EventDatesCalendarResponse::class.java

    override val errorClass = EventDatesCalendarFail::class.java

    override val method = "event-dates-calendar/"

    /**
     * Each plus returns a new map holding the previous entries and the new pair, which is
     * reassigned to map. Entries keep the order of these calls. For example, event 7, month 3,
     * limit 20 and offset null give event, year, month and limit, with values taken from toString,
     * so 3 becomes "3".
     */
    override fun pathData(): Map<String, String> {
        var map = mutableMapOf<String, String>()
        map = (map.plus("event" to params.event.toString())) as MutableMap<String, String>
        map = (map.plus("year" to params.year.toString())) as MutableMap<String, String>
        map = (map.plus("month" to params.month.toString())) as MutableMap<String, String>
        // A null limit or offset is left out entirely rather than sent as the text "null".
        params.limit?.let { map = (map.plus("limit" to it.toString())) as MutableMap<String, String> }
        params.offset?.let { map = (map.plus("offset" to it.toString())) as MutableMap<String, String> }
        return map
    }
}
