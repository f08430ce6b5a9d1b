/*
 * Request failure pairing the parsed ApiError with the OkHttp Response.
 */
package com.brimerex.gbapp.api

import okhttp3.Response

open class RequestError<T>(val customError: ApiError<out T>, override val response: Response) : RequestErrorBase(response)
