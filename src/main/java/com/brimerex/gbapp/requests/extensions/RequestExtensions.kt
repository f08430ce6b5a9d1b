/*
 * Extension helpers that compare two requests by their contents and format one request as a
 * readable block of text.
 */
package com.brimerex.gbapp.requests.extensions

import com.brimerex.gbapp.api.extensions.getFullUrl
import com.brimerex.gbapp.api.request.base.BaseRequest

fun <T, E> BaseRequest<T, E>.isEqual(request: BaseRequest<*, *>): Boolean {
    // Two requests count as equal when all seven listed properties match; the type parameters and
    // result classes are never compared, so requests that differ only in them are equal.
    val isEqual = version == request.version &&
            method == request.method &&
            requestType == request.requestType &&
            bodyData == request.bodyData &&
            pathValue == request.pathValue &&
            headers.toSortedMap() == request.headers.toSortedMap() &&
            pathData().toSortedMap() == request.pathData().toSortedMap()
    return isEqual
}

fun <T, E> BaseRequest<T, E>.print(): String {
    val builder = StringBuilder()
    builder.append("\n//-------------------------------\n")
    builder.append(getRequestData().getFullUrl(""))
        .append("\n")
        .append("HEADERS:")
        .append(headers.toList().ifEmpty { null }?.joinToString(
            separator = "\n",
            prefix = "?",
            transform = { "${it.first}=${it.second}" }
        ) ?: "")
        .append("\n")
        .append("BODY: ")
        .append(bodyData)
        .append("\n-------------------------------//\n")
    return builder.toString()
}
