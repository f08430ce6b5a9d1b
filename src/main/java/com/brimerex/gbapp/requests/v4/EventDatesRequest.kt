/*
 * Lists dates of one event with a v4 GET to "event-dates/". It builds query entries from
 * EventDatesParams, where only event is always present and start_date, time, limit and offset are
 * included when non-null.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EventDatesFail
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.EventDatesResponse
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventDatesRequest(
    val params: EventDatesParams
) : BaseGetV4Request<EventDatesResponse, EventDatesFail>() {

    override val dataClass = EventDatesResponse::class.java

    override val errorClass = EventDatesFail::class.java

    override val method = "event-dates/"

    /**
     * Entries are added by reassigning map to the result of plus, keeping call order. For example,
     * event 5 with only limit 10 set gives {event=5, limit=10}. If start_date is set, it comes
     * first, before event.
     */
    override fun pathData(): Map<String, String> {
        var map = mutableMapOf<String, String>()
        params.start_date?.let { map = (map.plus("start_date" to it.toString())) as MutableMap<String, String> }
        map = (map.plus("event" to params.event.toString())) as MutableMap<String, String>
        // Each optional value is converted with toString, so its textual form is whatever that
        // type's toString produces.
        params.time?.let { map = (map.plus("time" to it.toString())) as MutableMap<String, String> }
        params.limit?.let { map = (map.plus("limit" to it.toString())) as MutableMap<String, String> }
        params.offset?.let { map = (map.plus("offset" to it.toString())) as MutableMap<String, String> }
        return map
    }


}
