/*
 * Builds OkHttp requests from RequestData, runs them synchronously and hands each result back as a
 * one-value SharedFlow. Every verb method follows the same order: resolve the URL from the current
 * link, attach a body and method, append the caller's headers, then append an Authorization header
 * when isNeedAuth is set, and pass the finished Request to sendRequest. sendRequest is the single
 * point that executes the call and turns an IOException into a synthetic response, so a connection
 * failure reaches callers as a pair rather than a thrown exception.
 */
package com.brimerex.gbapp.api.request

import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.extensions.getFullUrl
import com.brimerex.gbapp.extensions.asFlow

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class RequestManager(
    private val mApiManager: ApiManager
) : IRequestSender {

    companion object {
        /**
         * Used as the status code of the synthetic response built when the call throws an
         * IOException; its message falls back to NO_CONNECTION_MESSAGE_DEFAULT when the exception
         * has none.
         */
        const val NO_CONNECTION_CODE = 599
        const val NO_CONNECTION_MESSAGE_DEFAULT = "No connection"
    }

    /**
     * Field-injected, so it must be set before any request method runs; reading it earlier throws
     * UninitializedPropertyAccessException inside sendRequest.
     */
    @Inject
    lateinit var mClient: OkHttpClient

    /**
     * The default ignores both arguments and returns a flow made from true; setUpdateToken
     * replaces it.
     */
    var updateTokenPredicate: suspend (token: String, tokenUUID: String) -> Flow<Boolean> =
        { _, _ -> true.asFlow() }

    var userDeletedPredicate: suspend (tokenUUID: String) -> Flow<Unit> = { Unit.asFlow() }

    var unresolveHostState: suspend (hasError: Boolean) -> Unit = {}

    fun setUpdateToken(predicate: suspend (token: String, tokenUUID: String) -> Flow<Boolean>) {
        updateTokenPredicate = predicate
    }

    fun updateUserDeletedPredicate(predicate: suspend (tokenUUID: String) -> Flow<Unit>) {
        userDeletedPredicate = predicate
    }

    fun setUnresolveHost(predicate: suspend (hasError: Boolean) -> Unit) {
        unresolveHostState = predicate
    }

    // Connection failures are reported as a synthetic response with NO_CONNECTION_CODE
    private fun sendRequest(request: Request): SharedFlow<Pair<Request, Response>> {
        // replay = 1 keeps the single emitted pair for collectors that subscribe later, which is
        // why tryEmit succeeds here with no subscriber present. A SharedFlow never completes, so a
        // collector gets that pair and then keeps waiting unless it limits itself, for example
        // with first().
        return MutableSharedFlow<Pair<Request, Response>>(replay = 1).apply {
            try {
                // execute() blocks the calling thread until the server responds or the call fails.
                tryEmit(request to mClient.newCall(request).execute())
            } catch (e: IOException) {
                // Only IOException is caught; for example a failed host lookup yields a response
                // with code 599 and the exception's message, while other exceptions propagate to
                // the caller.
                tryEmit(
                    request to Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .message(e.message ?: NO_CONNECTION_MESSAGE_DEFAULT)
                        .code(NO_CONNECTION_CODE)
                        .build()
                )
            }
        }
    }

    override fun postRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        // The base link is read on every call, so a link change applies from the next request on.
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        // With null bodyData no post() call is made, so the builder keeps OkHttp's default method,
        // GET.
        data.bodyData?.let {
            val requestBody = it.toRequestBody("application/json; charset=utf-8".toMediaType())
            requestBuilder.post(requestBody)
        }

        // addHeader appends rather than replaces, so an Authorization entry in headers plus
        // isNeedAuth sends that header twice.
        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }

        return sendRequest(requestBuilder.build())
    }

    override fun postFormBodyRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        // Form-body methods read requestBody and ignore bodyData.
        data.requestBody?.let {
            requestBuilder.post(it)
        }
        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }
        return sendRequest(requestBuilder.build())
    }

    override fun patchFormBodyRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        data.requestBody?.let {
            requestBuilder.patch(it)
        }
        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }
        return sendRequest(requestBuilder.build())
    }

    override fun getRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        // Sets GET explicitly; bodyData and requestBody are not read.
        requestBuilder.get()
        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }
        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }

        return sendRequest(requestBuilder.build())
    }

    override fun patchRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        // As in postRequest, a null body leaves the method at GET.
        data.bodyData?.let {
            val requestBody = it.toRequestBody("application/json; charset=utf-8".toMediaType())
            requestBuilder.patch(requestBody)
        }

        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }

        return sendRequest(requestBuilder.build())
    }

    override fun deleteRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        // let returns the non-null Builder from delete(requestBody), so the elvis branch runs only
        // when bodyData is null and sends DELETE without a body.
        data.bodyData?.let {
            val requestBody = it.toRequestBody("application/json; charset=utf-8".toMediaType())
            requestBuilder.delete(requestBody)
        } ?: requestBuilder.delete()

        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }

        return sendRequest(requestBuilder.build())
    }

    override fun putRequest(data: RequestData): SharedFlow<Pair<Request, Response>> {
        val requestBuilder = Request.Builder()
            .url(data.getFullUrl(mApiManager.linkManager.getLink()))

        data.bodyData?.let {
            val requestBody = it.toRequestBody("application/json; charset=utf-8".toMediaType())
            requestBuilder.put(requestBody)
        }

        data.headers.forEach { requestBuilder.addHeader(it.key, it.value) }

        if (data.isNeedAuth) {
            requestBuilder.addHeader(
                "Authorization",
                mApiManager.authManager.getAuthHeader()
            )
        }

        return sendRequest(requestBuilder.build())
    }
}
