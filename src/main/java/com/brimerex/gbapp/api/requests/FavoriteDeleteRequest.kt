/*
 * Removes one favorite by id with an authorized DELETE to v2/favorites/{id}/. The reply is wrapped
 * in Response so callers can check the status code.
 */
package com.brimerex.gbapp.api.requests

import com.google.gson.JsonObject
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class FavoriteDeleteRequest(private val mId: Int) : BaseRequest<Response<JsonObject>>() {
    override fun constructRequest(retrofit: Retrofit): Observable<Response<JsonObject>> {
        // For id 42 the call goes to v2/favorites/42/, keeping the trailing slash.
        return retrofit.create(Request::class.java).call(getAuthHeader(), mId)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @DELETE("v2/favorites/{id}/")
        fun call(@Header("Authorization") access_token: String?,
                 @Path("id") id: Int): Observable<Response<JsonObject>>
    }
}
