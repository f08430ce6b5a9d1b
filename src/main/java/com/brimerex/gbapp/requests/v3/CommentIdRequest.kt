/*
 * Describes an authenticated GET that fetches a single comment by id from comments/ and decodes
 * the result directly into Comment. Like the delete requests, it asks for inactive entries only
 * when the passed comment's status is inactive.
 */
package com.brimerex.gbapp.requests.v3

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CommentsResponseFail
import com.brimerex.gbapp.requests.v3.base.BaseGetV3Request

class CommentIdRequest(private val comment: Comment) :
    BaseGetV3Request<Comment, CommentsResponseFail>() {
    override val method: String
        get() = "comments/"

    override val pathValue: String? get() {
        return "${comment.id}"
    }

    override fun isNeedAuth(): Boolean {
        return true
    }

    override val dataClass = Comment::class.java
    override val errorClass = CommentsResponseFail::class.java

    /**
     * The status comparison is exact and case-sensitive, so "Inactive" would not add the flag.
     */
    override fun pathData(): Map<String, String> {
        var map = mapOf<String, String>()

        if (comment.status == "inactive") {
            map += "with_inactive" to true.toString()
        }

        return map
    }
}
