/*
 * Holds a request's success value, its RequestError and response code.
 */
package com.brimerex.gbapp.api

import okhttp3.Request

data class RequestResult<T, E>(
    val request: Request?,
    val success: T?,
    val error: RequestError<E>?,
    val responseCode: Int,
)
