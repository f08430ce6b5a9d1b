/*
 * Fixes the verb as POST and sends the built RequestData through the manager's postRequest.
 */
package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

abstract class BasePostRequest<T, E> : BaseRequest<T, E>() {
    override val requestType: String
        get() = "POST"

    /**
     * Headers set on the subclass go into RequestData alongside the path data and version.
     */
    override fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>> =
        requestManager.postRequest(getRequestData())
}
