/*
 * Holds one comment record with its author, images, rating, status and threading fields such as
 * parent, root comment and child count; every field except id and content_type has a default, so a
 * record can be built from those two alone.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import com.brimerex.gbapp.models.constants.SendCommentStatus

/**
 * Parcelize generates the Parcelable code, so instances can be placed in a Bundle or Intent;
 * status carries the SendCommentStatus annotation and defaults to UNDEFINED.
 */
@kotlinx.android.parcel.Parcelize
data class CreateCommentResponse(
    val id: Int,
    val content_type: String,
    val images: List<Image> = listOf(),
    val is_admin: Boolean? = null,
    val updated_by: String? = null,
    val token: String = "",
    val phone_number: String = "",
    val email: String = "",
    val created_at: String = "",
    val name: String? = null,
    val updated_at: String? = null,
    val description: String? = null,
    val rating: Int? = null,
    @SendCommentStatus val status: String = "UNDEFINED",
    val object_id: Int? = null,
    val object_remote_id: String? = null,
    val visited_at: String? = null,
    val children_count: Int? = null,
    val parent: Int? = null,
    val root_comment: Int? = null,
    val author: Author? = null
) : Parcelable
