/*
 * A GET request for stories, building query parameters from the optional filter and paging fields
 * of a StoriesQuery.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.StoriesQuery
import com.brimerex.gbapp.models.data.StoriesResponse
import com.brimerex.gbapp.models.data.StoriesResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class StoriesRequest(private val query: StoriesQuery) :
    BaseGetV2Request<StoriesResponse, StoriesResponseFail>() {
    override val method: String = "stories/"

    override val dataClass: Class<StoriesResponse> = StoriesResponse::class.java
    override val errorClass: Class<StoriesResponseFail> = StoriesResponseFail::class.java

    /**
     * A null field is left out, and each remaining value is sent through toString. Example:
     * is_global true, city 5 and the rest null give {is_global=true, city=5}. The insertion order
     * is fixed, but isEqual sorts the maps, so that order does not affect comparison.
     */
    override fun pathData(): Map<String, String> {
        var data: Map<String, String> = emptyMap()
        query.is_global?.let { data += "is_global" to it.toString() }
        query.country?.let { data += "country" to it.toString() }
        query.city?.let { data += "city" to it.toString() }
        query.ordering?.let { data += "ordering" to it.toString() }
        query.limit?.let { data += "limit" to it.toString() }
        query.offset?.let { data += "offset" to it.toString() }
        return data
    }


}
