/*
 * Describes an authenticated GET for the replies under one comment, with the parent's primary key
 * placed in the path and the query parameters built from a CommentsQuery. BaseGetV3Request
 * receives these overrides, and the result is decoded into ChildCommentsResponse or
 * ChildCommentsResponseFail.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.ChildCommentsResponse
import com.brimerex.gbapp.models.data.ChildCommentsResponseFail
import com.brimerex.gbapp.models.data.query.CommentsQuery
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class ChildCommentsRequest(
    private val comment_pk: Long,
    private val query: CommentsQuery
) :
    BaseGetV3Request<ChildCommentsResponse, ChildCommentsResponseFail>() {

    /**
     * The key goes straight into the path, so comment_pk 42 gives comments/42/children/.
     */
    override val method: String
        get() = "comments/${comment_pk}/children/"

    override val dataClass = ChildCommentsResponse::class.java
    override val errorClass = ChildCommentsResponseFail::class.java

    override fun isNeedAuth(): Boolean {
        return true
    }

    /**
     * Only non-null optional filters become parameters. Offset and is_mobile are always added, so
     * even an empty query yields a two-entry map. Each += builds a new read-only map, which is why
     * data is a var.
     */
    override fun pathData(): Map<String, String> {
        var data = mapOf<String, String>()
        query.content_type__model?.let { data += "content_type__model" to it }
        query.object_id?.let { data += "object_id" to it.toString() }
        query.object_remote_id?.let { data += "object_remote_id" to it }
        query.object_ids?.let { data += "object_ids" to it }
        query.object_remote_ids?.let { data += "object_remote_ids" to it }
        query.city?.let { data += "city" to it }
        query.rating?.let { data += "rating" to it.toString() }
        query.has_images?.let { data += "has_images" to it.toString() }
        query.with_inactive?.let { data += "with_inactive" to it.toString() }
        query.ordering?.let { data += "ordering" to it }
        query.limit?.let { data += "limit" to it.toString() }
        data += "offset" to query.offset.toString()
        data += "is_mobile" to query.is_mobile.toString()
        return data
    }
}
