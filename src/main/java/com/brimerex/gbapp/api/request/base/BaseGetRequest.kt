/*
 * Fixes the verb as GET and sends the built RequestData through the manager's getRequest.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BaseGetRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "GET"

    /**
     * Status codes outside 200 to 299 later go to parseError instead of parseSuccess.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.getRequest(getRequestData())
}
