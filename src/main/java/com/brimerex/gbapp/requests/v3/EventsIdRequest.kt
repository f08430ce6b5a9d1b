/*
 * Describes a GET for a single event. The method stays "events/" while the id is carried
 * separately as pathValue, with EventsIdResponse and EventsIdResponseFail as the success and
 * failure classes.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.EventsIdResponse
import com.brimerex.gbapp.models.data.EventsIdResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class EventsIdRequest(
    id: Int
) : BaseGetV3Request<EventsIdResponse, EventsIdResponseFail>() {
    override val method: String = "events/"
    /**
     * Plain Int.toString, so id 42 gives "42".
     */
    override val pathValue: String = id.toString()

    override val dataClass: Class<EventsIdResponse>
        get() = EventsIdResponse::class.java

    override val errorClass: Class<EventsIdResponseFail>
        get() = EventsIdResponseFail::class.java

}
