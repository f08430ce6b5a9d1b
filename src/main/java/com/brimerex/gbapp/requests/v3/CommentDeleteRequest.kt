/*
 * Describes an authenticated DELETE of a top-level comment at comments/ followed by the comment
 * id. It adds with_inactive=true when the comment is inactive. Success depends only on the 204
 * status code.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CommentDeleteResponse
import com.brimerex.gbapp.models.data.CommentDeleteResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseDeleteV3Request
import okhttp3.Response

class CommentDeleteRequest(private val comment: Comment) :
    BaseDeleteV3Request<CommentDeleteResponse, CommentDeleteResponseFail>() {
    override val method: String
        get() = "comments/"

    override val pathValue: String? get() {
        return "${comment.id}"
    }

    override fun isNeedAuth(): Boolean {
        return true
    }

    override val dataClass = CommentDeleteResponse::class.java
    override val errorClass = CommentDeleteResponseFail::class.java

    /**
     * For a comment with status "inactive" the map is {with_inactive="true"}. Any other status,
     * including null, yields an empty map.
     */
    override fun pathData(): Map<String, String> {
        var map = mapOf<String, String>()

        if (comment.status == "inactive") {
            map += "with_inactive" to true.toString()
        }

        return map
    }

    /**
     * A 204 counts as success and produces an empty CommentDeleteResponse; other codes return
     * null.
     */
    override fun parseSuccess(response: Response): CommentDeleteResponse? {
        return if (response.code == 204)
            CommentDeleteResponse()
        else
            null
    }
}
