/*
 * Describes a GET that lists compilations at compilations/, turning a CompilationQuery into query
 * parameters. Unlike the comment requests, it does not override isNeedAuth and relies on the base
 * class default.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.CompilationsResponse
import com.brimerex.gbapp.models.data.CompilationsResponseFail
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class CompilationsRequest(private val query: CompilationQuery) :
    BaseGetV3Request<CompilationsResponse, CompilationsResponseFail>() {

    override val method: String
        get() = "compilations/"

    override val dataClass = CompilationsResponse::class.java
    override val errorClass = CompilationsResponseFail::class.java

    override fun pathData(): Map<String, String> {
        var data = mapOf<String, String>()
        query.status?.let { data += "status" to it }
        // The query field is cityId, but the parameter sent is city; cityId 3 gives city=3.
        query.cityId?.let { data += "city" to it.toString() }
        query.remote_id?.let { data += "remote_id" to it }
        query.slug?.let { data += "slug" to it }
        // Is_mobile and offset are the only parameters always present. Every other key is added
        // only when its field is non-null.
        data += "is_mobile" to query.is_mobile.toString()
        query.is_top?.let { data += "is_top" to it.toString() }
        query.is_index?.let { data += "is_index" to it.toString() }
        query.tags?.let { data += "tags" to it }
        query.conjoined_tags?.let { data += "conjoined_tags" to it }
        query.is_gb_recommended?.let { data += "is_gb_recommended" to it.toString() }
        // Exclude is converted with toString whatever its type, so its form in the request follows
        // that type's toString.
        query.exclude?.let { data += "exclude" to it.toString() }
        query.ordering?.let { data += "ordering" to it }
        query.limit?.let { data += "limit" to it.toString() }
        data += "offset" to query.offset.toString()

        return data
    }
}
