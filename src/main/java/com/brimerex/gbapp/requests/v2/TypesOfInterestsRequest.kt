/*
 * Lists interest types with a v2 GET, turning each non-null field of the TypesOfInterestsQuery
 * into a string entry that pathData returns.
 */
package com.brimerex.gbapp.requests.v2

import com.brimerex.gbapp.models.data.TypesOfInterestsQuery
import com.brimerex.gbapp.models.data.TypesOfInterestsResponse
import com.brimerex.gbapp.models.data.TypesOfInterestsResponseFail
import com.brimerex.gbapp.requests.v2.base.BaseGetV2Request

class TypesOfInterestsRequest(private val query: TypesOfInterestsQuery) : BaseGetV2Request<TypesOfInterestsResponse, TypesOfInterestsResponseFail>() {

    override val method = "types-of-interests/"

    override val dataClass = TypesOfInterestsResponse::class.java
    override val errorClass = TypesOfInterestsResponseFail::class.java

    override fun pathData(): Map<String, String> {
        // Each += builds a new map with one more pair, and every key is fixed and distinct, so
        // nothing is overwritten. A null field adds nothing, so an all-null query yields an empty
        // map. Values come from toString, so a limit of 20 becomes "20".
        var pathData = mapOf<String, String>()

        query.title?.let { pathData += "title" to it.toString() }
        query.status?.let { pathData += "status" to it.toString() }
        query.tags?.let { pathData += "tags" to it.toString() }
        query.area_of_interests?.let { pathData += "area_of_interests" to it.toString() }
        query.area_of_interests__title?.let { pathData += "area_of_interests__title" to it.toString() }
        query.limit?.let { pathData += "limit" to it.toString() }
        query.offset?.let { pathData += "offset" to it.toString() }

        return pathData
    }

}
