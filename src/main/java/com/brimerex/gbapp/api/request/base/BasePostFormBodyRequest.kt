/*
 * Declares POST like BasePostRequest but routes RequestData to postFormBodyRequest, so the manager
 * call alone separates them.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BasePostFormBodyRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "POST"

    /**
     * isNeedAuth(), false unless overridden, is set on RequestData as its auth flag.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.postFormBodyRequest(getRequestData())
}
