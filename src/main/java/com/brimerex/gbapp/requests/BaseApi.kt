/*
 * Wraps a RequestsQueue: subscribe hands a request to the queue's callRequest and returns its
 * SharedFlow of results, and subscribeFlow collects such a flow inside execBackground, passing
 * each RequestResult to an IResponse through the callback extension. Connection changes and
 * clearQueue go to the queue unchanged.
 */
package com.brimerex.gbapp.requests

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.request.base.BaseRequest
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.requests.extensions.callback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

open class BaseApi(val mRequestsQueue: RequestsQueue): IConnection {
    fun <T : Any, E> subscribe(request: BaseRequest<T, E>, isInQueue: Boolean = false, @RequestSettings.Companion.Priority priority: Int = RequestSettings.NORMAL_PRIORITY): SharedFlow<RequestResult<T, E>> {
        return mRequestsQueue.callRequest(request, isInQueue, priority)
    }

    fun <T, E : Any> subscribeFlow(flow: Flow<RequestResult<T, E>>, callback: IResponse<T, E>) {
        flow.subscribe(callback)
    }

    fun <T, E : Any> Flow<RequestResult<T, E>>.subscribe(callback: IResponse<T, E>) {
        execBackground {
            // Every emitted result reaches the callback, not just the first; a SharedFlow never
            // completes, so collecting one runs until its coroutine is cancelled.
            this@subscribe.collect { result ->
                result.callback(callback)
            }
        }
    }

    override fun connected() {
        mRequestsQueue.connected()
    }

    override fun disconnected() {
        mRequestsQueue.disconnected()
    }

    fun clearQueue() {
        mRequestsQueue.clearQueue()
    }
}
