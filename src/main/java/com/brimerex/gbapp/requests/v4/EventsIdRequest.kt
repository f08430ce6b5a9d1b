/*
 * Describes a GET of a single event, decoded into EventFull on success or EventsIdResponseFail on
 * error.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.EventsIdResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventsIdRequest(
    id: Int
) : BaseGetV4Request<
        EventFull,
        EventsIdResponseFail
        >() {
    // The id is kept apart from method as its decimal text, so 42 becomes "42".
    override val pathValue: String = id.toString()
    override val method: String = "events/"
    override val dataClass: Class<EventFull> = EventFull::class.java
    override val errorClass: Class<EventsIdResponseFail> = EventsIdResponseFail::class.java
}
