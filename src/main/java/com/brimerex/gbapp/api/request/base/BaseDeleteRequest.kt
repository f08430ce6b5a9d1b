/*
 * Fixes the verb as DELETE; subclasses supply method, version, result class and optional path,
 * body or headers.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BaseDeleteRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "DELETE"

    /**
     * RequestData is rebuilt from the subclass's values on every call to getRequestData.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.deleteRequest(getRequestData())
}
