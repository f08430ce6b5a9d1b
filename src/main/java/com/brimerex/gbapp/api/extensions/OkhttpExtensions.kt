/*
 * Bridges OkHttp calls to coroutines and assembles Requests from RequestData. await enqueues a
 * call, suspends until a callback fires, and cancels the call along with the coroutine.
 */
package com.brimerex.gbapp.api.extensions

import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.request.RequestData
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            // If the coroutine was cancelled before this resumption lands, the response is closed
            // so its body is not left open.
            continuation.resume(response) { _ -> response.close() }
        }

        override fun onFailure(call: Call, e: IOException) {
            // Don't bother with resuming the continuation if it is already cancelled.
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
        }
    })

    // Cancelling the coroutine cancels the HTTP call, and any exception from cancel() is
    // swallowed.
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (ex: Throwable) {
            //Ignore cancel exception
        }
    }
}

internal fun RequestData.prepareRequest(
    apiManager: ApiManager,
    function: Request.Builder.() -> Unit,
): Request {
    val builder = Request.Builder()
        .url(getFullUrl(apiManager.linkManager.getLink()))
    function.invoke(builder)
    // These run after function, using addHeader, which appends values instead of replacing ones
    // that function set.
    headers.forEach { (key, value) ->
        builder.addHeader(key, value)
    }
    if (isNeedAuth) {
        builder.addHeader("Authorization", apiManager.authManager.getAuthHeader())
    }
    return builder.build()
}
