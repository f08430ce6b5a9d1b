/*
 * Builds request URLs from the parts of a RequestData.
 */
package com.brimerex.gbapp.api.extensions

import com.brimerex.gbapp.api.request.RequestData

/**
 * Joins base, version, method and path value, collapses runs of slashes, then appends pathData as
 * ?k=v&k=v. For example, base host/api, v1, users, 5 and {a=1} give host/api/v1/users/5/?a=1.
 */
internal fun RequestData.getFullUrl(url: String) =
    "$url${version.formatPath()}${method.formatPath()}${pathValue.formatPath().takeIf { it.isNotEmpty() } ?: ""}".replace("/+".toRegex(), "/") + "${
        pathData.toList()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(
                separator = "&",
                prefix = "?"
            ) { "${it.first}=${it.second}" }
            ?: ""
    }"


/**
 * Null or blank input gives an empty segment; any other value is wrapped in slashes.
 */
internal fun String?.formatPath() = this?.takeIf { it.isNotEmpty() && !it.isBlank() }
    ?.let { "/$it/" } ?: ""
