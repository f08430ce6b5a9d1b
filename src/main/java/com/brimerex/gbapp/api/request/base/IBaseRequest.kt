package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.RequestError
import com.brimerex.gbapp.api.request.RequestData
import com.brimerex.gbapp.api.request.RequestManager
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Request
import okhttp3.Response

/**
 * Interface to implements a request to API
 */
interface IBaseRequest<T, E> {
    /**
     * BaseRequest builds this from its overridable properties each time it is called.
     */
    fun getRequestData(): RequestData

    /**
     * Try parse response from API server to model
     * @param[response] Response from API server
     * @return Model of response or null if we can't parse
     */
    fun parseSuccess(response: Response): T?

    /**
     * Try parse response from API server to error model
     * @param[response] Response from API server
     * @return Model of response or null if we can't parse
     */
    fun parseError(response: Response): RequestError<E>?

    /**
     * Check the request's header
     * @param[headers] All headers before a request
     * @return Map<String, String> All headers after
     */
    fun headers(headers: Map<String, String>): Map<String, String> = headers

    /**
     * Check the request's reposnse code
     * @param[responseCode] Response code from server
     * @return Boolean Response to bad code or not
     */
    fun isError(responseCode: Int): Boolean

    /**
     * Need check login before send the request
     * @return Boolean Need auth or not
     */
    fun isNeedAuth(): Boolean

    /**
     * Each emitted pair is a sent request with its raw response. BaseRequest turns each pair into
     * a parsed RequestResult.
     */
    fun sendRequest(requestManager: RequestManager): SharedFlow<Pair<Request, Response>>
}
