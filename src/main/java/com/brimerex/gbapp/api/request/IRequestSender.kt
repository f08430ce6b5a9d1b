/*
 * Declares one send operation per HTTP verb; each turns a RequestData into a SharedFlow of the
 * built OkHttp Request paired with its Response, and the two form-body variants send a prebuilt
 * RequestBody.
 */
package com.brimerex.gbapp.api.request

import kotlinx.coroutines.flow.SharedFlow

import okhttp3.Request
import okhttp3.Response

interface IRequestSender {
    fun postRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun postFormBodyRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun patchFormBodyRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun getRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun patchRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun deleteRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
    fun putRequest(data: RequestData): SharedFlow<Pair<Request, Response>>
}
