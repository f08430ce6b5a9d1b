/*
 * Builds the Retrofit call that fetches one event's detail by id, choosing between an interface
 * that adds an Authorization header and one that sends only the id. constructRequest checks
 * isAuthorized() each time it runs, so a change in login state affects later calls.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import com.brimerex.gbapp.utils.extensions.isAuthorized
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Отдельное мероприятие
 */
class ActionsIdRequest(private val mId: Int) : BaseRequest<ActionDetailResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<ActionDetailResponse> {

        // Both branches call the same v3/events/{id} path; only an authorized user sends the
        // Authorization header taken from getAuthHeader().
        return if (isAuthorized()) {
            retrofit.create(AuthorizedRequest::class.java).setParams(getAuthHeader(), mId)
        } else {
            retrofit.create(Request::class.java).setParams(mId)
        }
    }
    /**
     * Also sends an explicit JSON Content-Type header, which the anonymous variant omits.
     */
    interface AuthorizedRequest {
        @Headers("Content-Type:application/json")
        @GET("v3/events/{id}")
        fun setParams(@Header("Authorization") token: String?, @Path("id") id: Int): Observable<ActionDetailResponse>
    }

    interface Request {
        @GET("v3/events/{id}")
        fun setParams(@Path("id") id: Int): Observable<ActionDetailResponse>
    }
}
