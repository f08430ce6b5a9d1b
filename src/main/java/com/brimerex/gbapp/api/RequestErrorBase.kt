/*
 * Base request-failure type that holds an OkHttp Response.
 */
package com.brimerex.gbapp.api

import okhttp3.Response

open class RequestErrorBase(open val response: Response)
