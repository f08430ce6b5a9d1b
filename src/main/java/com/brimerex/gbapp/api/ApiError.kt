/*
 * Holds an API error's numeric code, message and optional typed payload.
 */
package com.brimerex.gbapp.api

data class ApiError<E>(
    val code: Int,
    val message: String,
    val error: E?,
)
