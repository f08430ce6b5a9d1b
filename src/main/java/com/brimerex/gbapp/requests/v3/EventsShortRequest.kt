/*
 * Builds the query parameters for a GET of "events-short/" from an EventsShortQuery, leaving out
 * filters that are null.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.EventsShortResponse
import com.brimerex.gbapp.models.data.EventsShortResponseFail
import com.brimerex.gbapp.models.data.query.EventsShortQuery
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class EventsShortRequest(
    val query: EventsShortQuery
) : BaseGetV3Request<EventsShortResponse, EventsShortResponseFail>() {

    override val method = "events-short/"
    /**
     * Each step replaces params with a new map holding one more pair; is_mobile and offset are
     * always added. Example: cityId 5, is_mobile true, offset 0, rest null gives {city=5,
     * is_mobile=true, offset=0}.
     */
    override fun pathData(): Map<String, String> {

        var params = mapOf<String, String>()
        query.status?.let {
            params = params + Pair("status", it.toString())
        }
        query.cityId?.let {
            // The query's cityId is sent under the name city.
            params = params + Pair("city", it.toString())
        }
        query.is_mobile.let {
            params = params + Pair("is_mobile", it.toString())
        }
        query.limit?.let {
            params = params + Pair("limit", it.toString())
        }
        params = params + Pair("offset", query.offset.toString())
        query.title?.let {
            params = params + Pair("title", it.toString())
        }


        return params
    }

    override val dataClass = EventsShortResponse::class.java
    override val errorClass = EventsShortResponseFail::class.java
}
