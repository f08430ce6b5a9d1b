/*
 * Builds the app's Comment model from the response returned when a comment is created, copying
 * each field by name.
 */
package com.brimerex.gbapp.extensions.resources

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.CreateCommentResponse

/**
 * The id goes through toLong() and a null updated_by becomes an empty string; every other field
 * passes through unchanged.
 */
fun CreateCommentResponse.toComment() = Comment(
    id = id.toLong(),
    content_type = content_type,
    images = images,
    is_admin = is_admin,
    updated_by = updated_by ?: "",
    token = token,
    phone_number = phone_number,
    email = email,
    created_at = created_at,
    name = name,
    updated_at = updated_at,
    description = description,
    object_remote_id = object_remote_id,
    visited_at = visited_at,
    rating = rating,
    object_id = object_id,
    children_count = children_count,
    parent = parent,
    root_comment = root_comment,
    author = author,
    status = status,
)
