/*
 * Fixes the verb as PATCH and passes the built RequestData to the manager's patchRequest.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BasePatchRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "PATCH"

    /**
     * The returned SharedFlow emits Request and Response pairs that sendRequestAndParse turns into
     * RequestResult.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.patchRequest(getRequestData())
}
