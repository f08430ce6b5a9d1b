/*
 * Sends a RequestResult to callback interfaces: the success or error value is first paired with
 * the response code, and then the matching callback receives that pair when it is present.
 */
package com.brimerex.gbapp.requests.extensions

import com.brimerex.gbapp.api.RequestError
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.requests.IError
import com.brimerex.gbapp.requests.IResponse
import com.brimerex.gbapp.requests.ISuccess

fun <T, E> RequestResult<T, E>.parseSuccess(): Pair<T, Int>? = success?.let { Pair(it, responseCode) }

fun <T, E> RequestResult<T, E>.parseError(): Pair<RequestError<E>, Int>? = error?.let { Pair(it, responseCode) }

fun <T> Pair<T, Int>?.callback(callback: ISuccess<T>): Unit? = this?.let {
    callback.onSuccess(it.first, it.second)
}

fun <E : Any> Pair<RequestError<E>, Int>?.callback(callback: IError<E>): Unit? = this?.let {
    callback.onError(it.first, it.second)
}

/**
 * When success is set, onSuccess returns a non-null Unit, so the elvis stops there. The error path
 * runs only when there is no success, and when neither is set nothing is called and the result is
 * null.
 */
fun <T, E : Any> RequestResult<T, E>.callback(callback: IResponse<T, E>) =
    parseSuccess().callback(callback) ?: parseError().callback(callback)

fun <T, E : Any> RequestResult<T, E>.successCallback(callback: ISuccess<T>) =
    parseSuccess().callback(callback)

fun <T, E : Any> RequestResult<T, E>.errorCallback(callback: IError<E>) =
    parseError().callback(callback)
