/*
 * Describes a GET for one city's event slides. The city id is put into the method path once, at
 * construction, and no pathData override is given, so that path is the only thing that differs
 * between instances.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.EventSlidesResponse
import com.brimerex.gbapp.models.data.EventSlidesResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class EventSlidesRequest(
    cityId: Int
) : BaseGetV3Request<EventSlidesResponse, EventSlidesResponseFail>() {
    override val method: String = "cities/${cityId}/event-slides/"

    override val dataClass: Class<EventSlidesResponse>
        get() = EventSlidesResponse::class.java

    override val errorClass: Class<EventSlidesResponseFail>
        get() = EventSlidesResponseFail::class.java

}
