/*
 * A GET request that lists areas of interest, turning the optional fields of a query object into
 * query parameters.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.AreasOfInterestsQuery
import com.brimerex.gbapp.models.data.AreasOfInterestsResponse
import com.brimerex.gbapp.models.data.AreasOfInterestsResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class AreasOfInterestsRequest(private val query: AreasOfInterestsQuery) : BaseGetV2Request<AreasOfInterestsResponse, AreasOfInterestsResponseFail>() {
    override val method: String = "areas-of-interests/"

    override val dataClass: Class<AreasOfInterestsResponse> = AreasOfInterestsResponse::class.java
    override val errorClass: Class<AreasOfInterestsResponseFail> = AreasOfInterestsResponseFail::class.java

    /**
     * Only non-null fields become parameters, always in the order title, status, limit, offset.
     * Each += builds a new read-only map. Example: title null, status null, limit 20, offset 40
     * gives {limit=20, offset=40}; an all-null query gives an empty map.
     */
    override fun pathData(): Map<String, String> {
        var data: Map<String, String> = emptyMap()
        query.title?.let { data += "title" to it.toString() }
        query.status?.let { data += "status" to it.toString() }
        query.limit?.let { data += "limit" to it.toString() }
        query.offset?.let { data += "offset" to it.toString() }
        return data
    }
}
