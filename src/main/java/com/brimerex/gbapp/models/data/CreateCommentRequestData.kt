/*
 * Bundles the fields of a comment creation request and lets @Parcelize generate its Parcel code;
 * content_type, description and idempotencyKey have no defaults, so every call must pass them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateCommentRequestData(
    val content_type: String,
    val token: String? = null,
    val phone_number: String? = null,
    val email: String? = null,
    val name: String? = null,
    val description: String,
    val rating: Int? = null,
    val object_id: Int? = null,
    val object_remote_id: String? = null,
    val visited_at: String? = null,
    val children_count: Int? = null,
    val parent: Int? = null,
    val root_comment: Int? = null,
    val images: List<Media> = emptyList(),
    val idempotencyKey: String?,
): Parcelable
