/*
 * Body of a new comment: its text, target object id and content type.
 */
package com.brimerex.gbapp.api.requests

data class SendCommentData(val description: String, val object_id: Int, val content_type: String)
