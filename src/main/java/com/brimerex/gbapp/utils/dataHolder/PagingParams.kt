/*
 * Holds an optional page size and offset, parcelable and serialized by Moshi.
 */
package com.brimerex.gbapp.utils.dataHolder

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PagingParams(
    val limit: Int?,
    val offset: Int?
): Parcelable
