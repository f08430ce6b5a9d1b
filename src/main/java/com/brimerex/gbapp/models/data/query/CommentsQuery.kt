/*
 * Parcelable set of comment query filters, where null marks a filter left unset, and limit and
 * offset fulfil ILimitsQueryData for paging.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.brimerex.gbapp.models.constants.CommentsType

/**
 * content_type__model carries the CommentsType annotation and defaults to event; offset and
 * is_mobile are non-nullable, starting at 0 and true, so unlike the other fields they always hold
 * a value.
 */
@Parcelize
data class CommentsQuery(@CommentsType val content_type__model: String? = "event",
                         val object_id: Int? = null,
                         val object_remote_id: String? = null,
                         val rating: Int? = null,
                         val object_ids: String? = null,
                         val object_remote_ids: String? = null,
                         val city: String? = null,
                         val has_images: Boolean? = null,
                         val with_inactive: Boolean? = null,
                         val ordering: String? = null,
                         override val limit: Int? = null,
                         override val offset: Int = 0,
                         val is_mobile: Boolean = true) : Parcelable, ILimitsQueryData
