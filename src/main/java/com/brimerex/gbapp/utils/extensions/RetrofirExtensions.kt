/*
 * Turns the error body of a failed Retrofit call into a typed object using the app's Retrofit
 * converters. Any other throwable, a missing body, a missing converter or a failed conversion
 * gives null, because runCatching also covers getConverter.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.App
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

fun <T> Throwable.parseError(type: Class<out T>): T? =
    (this as? HttpException)?.response()?.errorBody()?.let { body ->
        runCatching { getConverter(type)?.convert(body) }.getOrNull()
    }

fun <T> getConverter(type: Class<out T>): Converter<ResponseBody, T>? =
    App.appComponent.retrofit().responseBodyConverter(type, arrayOf())
