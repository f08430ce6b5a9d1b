/*
 * Sends a list of events as a JSON POST body through RequestManager and turns each response into a
 * pair of those events and a RequestResult. A status outside 200..299 counts as an error, and the
 * body is parsed as EventsError JSON. Otherwise the body must read "ok", ignoring case, to give an
 * EventsResponse.
 */
package com.brimerex.gbapp.core.api

import com.brimerex.gbapp.api.ApiError
import com.brimerex.gbapp.api.RequestError
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.api.request.RequestData
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.extensions.moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.Response

class EventsRequest(private val events: List<Event>) {

    fun sendRequest(
        requestManager: RequestManager
    ): Flow<Pair<List<Event>, RequestResult<EventsResponse, EventsError>>> {

        return requestManager.postRequest(
            RequestData().newBuilder()
                .setMethod("")
                .setVersion("")
                .setPathData(mapOf())
                .setPathValue(null)
                .setBodyData(moshi.adapter(List::class.java).toJson(events))
                .setHeaders(mapOf())
                .build()
        ).map { (request, response) ->
            val hasError = isError(response.code)

            // Only one of parseSuccess or parseError reads the body, chosen by hasError, because
            // an OkHttp response body can be consumed only once.
            events to RequestResult(
                request = request,
                success = if (!hasError) parseSuccess(response) else null,
                error = if (hasError) parseError(response) else null,
                responseCode = response.code
            )
        }
    }

    data class EventsResponse(val res: String)

    data class EventsError(val res: String)

    // Only a body equal to "ok" (ignoring case) counts as a success response.
    private fun parseSuccess(response: Response): EventsResponse? {
        /**
         * The status is checked again, so on an error response this returns null without reading
         * the body.
         */
        return (if (!isError(response.code)) response else null)?.body?.string()?.let {
            if (it.lowercase() == "ok".lowercase()) EventsResponse(it) else null
        }
    }

    private fun parseError(response: Response): RequestError<EventsError>? {
        // This gives null if there is no body or the JSON parses to null. Malformed JSON throws
        // from Moshi rather than returning null.
        return (if (isError(response.code)) response else null)?.body?.string()?.let {
            moshi.adapter(EventsError::class.java).fromJson(it)?.let { error ->
                RequestError(ApiError(response.code, response.message, error), response)
            }
        }
    }

    /**
     * For example, 200 and 299 count as success, while 199, 300 and 404 are errors.
     */
    private fun isError(responseCode: Int) = !(responseCode in 200..299)
}
