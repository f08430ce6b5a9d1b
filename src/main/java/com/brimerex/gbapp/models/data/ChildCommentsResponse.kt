/*
 * A Parcelable IPaging page of Comment results whose defaults describe an empty page, with a zero
 * count and no neighbouring pages.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildCommentsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Comment> = emptyList()
) : IPaging<Comment>, Parcelable
