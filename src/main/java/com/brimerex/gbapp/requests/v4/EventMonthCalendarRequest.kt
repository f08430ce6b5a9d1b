/*
 * Describes a GET of the event-month-calendar endpoint for one event and year. The base request
 * reads method, dataClass and errorClass, and pathData builds its map from the immutable params
 * object.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EventMonthCalendarFail
import com.brimerex.gbapp.models.data.EventMonthCalendarParams
import com.brimerex.gbapp.models.data.EventMonthCalendarResponse
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventMonthCalendarRequest(
    val params: EventMonthCalendarParams
) : BaseGetV4Request<
        EventMonthCalendarResponse,
        EventMonthCalendarFail
        >() {
    override val method: String = "event-month-calendar/"
    override val dataClass: Class<EventMonthCalendarResponse> = EventMonthCalendarResponse::class.java
    override val errorClass: Class<EventMonthCalendarFail> = EventMonthCalendarFail::class.java
    override fun pathData(): Map<String, String> {
        val baseParams = emptyMap<String,String>()
        // Both keys are always set, event first and then year, each holding the toString of the
        // matching params field.
        val addParams = linkedMapOf<String, String>()
        addParams["event"] = params.event.toString()
        addParams["year"] = params.year.toString()

        return baseParams + addParams
    }
}
