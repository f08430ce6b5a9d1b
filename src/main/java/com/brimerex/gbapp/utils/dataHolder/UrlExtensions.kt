/*
 * Turns a nullable URL string into PagingParams built from its offset and limit query values,
 * returning null only when the string itself is null.
 */
package com.brimerex.gbapp.utils.dataHolder

import android.net.Uri

fun String?.getPagingParams(limit: Int? = null): PagingParams? {
    val uri = this?.let { Uri.parse(it) }
    return uri?.let {
        val offset = it.getQueryParameter("offset")?.toIntOrNull()
        // A non-null limit argument overrides the query value, and non-numeric query values become
        // null.
        val limit = limit ?: it.getQueryParameter("limit")?.toIntOrNull()
        PagingParams(
            offset = offset,
            limit = limit,
        )
    }
}
