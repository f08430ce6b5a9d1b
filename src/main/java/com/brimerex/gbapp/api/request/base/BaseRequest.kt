package com.brimerex.gbapp.api.request.base

import com.brimerex.gbapp.api.ApiError
import com.brimerex.gbapp.api.RequestError
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.request.RequestData
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.extensions.moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Base object for implements a request to API
 */
abstract class BaseRequest<T, E> : IBaseRequest<T, E> {
    /**
     * Type of request: GET, POST, DELETE, etc
     * @return String Request type
     */
    @Constants.RequestType
    abstract val requestType: String
    abstract val method: String
    abstract val version: String
    abstract val dataClass: Class<T>
    open val pathValue: String? = null
    open val bodyData: String? = null
    open val requestBody: RequestBody? = null
    /**
     * When this is null, error results still carry the code and message, but their data is null.
     */
    open val errorClass: Class<E>? = null
    open val headers: Map<String, String> = mapOf()

    // Information for creating an API call, this generate part of URI
    open fun pathData(): Map<String, String> = mapOf()

    /**
     * Try parse response from API server to model
     * @param[response] Response from API server
     * @return Model of response or null if we can't parse or a error
     */
    override fun parseSuccess(response: Response): T? =
        try {
            // string() consumes the body, so nothing else may read this response afterwards.
            response
                .takeIf { !isError(it.code) }
                ?.body?.string()
                ?.let { moshi.adapter(dataClass).fromJson(it) }
        } catch (t: Throwable) {
            // Any failure, such as malformed JSON or a failed body read, gives the same null as an
            // error status.
            null
        }

    /**
     * Try parse response from API server to error model
     * @param[response] Response from API server
     * @return Model of response or null if we can't parse or not a error
     */
    override fun parseError(response: Response): RequestError<E>? =
        response
            .takeIf { isError(it.code) }
            ?.body?.string()
            ?.let { errorStr ->
                errorClass?.let { errClass ->
                    try {
                        // Try parse error response from API to our object
                        RequestError(
                            ApiError(
                                code = response.code,
                                message = response.message,
                                error = moshi.adapter(errClass).fromJson(errorStr)
                            ), response
                        )
                    } catch (t: Throwable) {
                        // If not success, try parse {} from server to our object
                        RequestError(
                            ApiError(
                                code = response.code,
                                message = response.message,
                                error = moshi.adapter(errClass).fromJson("{}")
                            ), response
                        )
                    }
                }
                    ?: RequestError(
                        ApiError(
                            code = response.code,
                            message = response.message,
                            error = null
                        ), response
                    )
            }

    /**
     * Map plus lets the right operand win, so an extra header overrides a default header with the
     * same key.
     */
    override fun headers(exrtaHeaders: Map<String, String>): Map<String, String> =
        headers + exrtaHeaders

    /**
     * Each result is paired with this request, so a collector can tell which request it belongs
     * to.
     */
    fun sendRequestAndParse(requestManager: RequestManager): Flow<Pair<BaseRequest<T, E>, RequestResult<T, E>>> =
        sendRequest(requestManager).map { it.map() }

    /**
     * Only one of parseSuccess and parseError runs per response, because both are gated on
     * isError. This matters because an OkHttp body can be read only once. The response code is
     * kept in either case.
     */
    fun Pair<Request, Response>.map() =
        this@BaseRequest to RequestResult(
            first,
            success = second.takeUnless { isError(it.code) }?.let { parseSuccess(it) },
            error = second.takeIf { isError(it.code) }?.let { parseError(it) },
            responseCode = second.code
        )

    /**
     * Only the request's own headers go in here. Extra headers are merged separately through
     * headers().
     */
    override fun getRequestData(): RequestData =
        RequestData().newBuilder()
            .setMethod(method)
            .setVersion(version)
            .setPathData(pathData())
            .setPathValue(pathValue)
            .setNeedAuth(isNeedAuth())
            .setBodyData(bodyData)
            .setRequestBodyData(requestBody)
            .setHeaders(headers)
            .build()

    /**
     * Success is 200..299 inclusive. For example, 204 counts as success, while 304 or 101 count as
     * errors.
     */
    override fun isError(responseCode: Int): Boolean = responseCode !in 200.until(300)

    /**
     * Need check login before send the request
     * @return Boolean Need auth or not
     */
    override fun isNeedAuth() = false
}
