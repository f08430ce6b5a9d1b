/*
 * Describes a GET of one city's event slides, with the city id written into method as text; for
 * example, city 3 gives "cities/3/event-slides/". There is no pathData override.
 */
package com.brimerex.gbapp.requests.v4

import com.brimerex.gbapp.models.data.EventSlidesResponse
import com.brimerex.gbapp.models.data.EventSlidesResponseFail
import com.brimerex.gbapp.requests.v4.base.BaseGetV4Request

class EventSlidesRequest(
    cityId: Int
) : BaseGetV4Request<
        EventSlidesResponse,
        EventSlidesResponseFail
        >() {
    override val method: String = "cities/$cityId/event-slides/"
    override val dataClass: Class<EventSlidesResponse> = EventSlidesResponse::class.java
    override val errorClass: Class<EventSlidesResponseFail> = EventSlidesResponseFail::class.java
}
