/*
 * Fixes the verb as PUT and passes the built RequestData to the manager's putRequest.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BasePutRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "PUT"

    /**
     * pathData() is called afresh on each send, so its map follows the subclass's current values.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.putRequest(getRequestData())
}
