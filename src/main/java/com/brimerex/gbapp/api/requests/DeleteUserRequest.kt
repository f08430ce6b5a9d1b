/*
 * Deletes the current user's account with a DELETE to /v2/user/delete/. The bearer header is built
 * from the stored token instead of from getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.google.gson.JsonObject
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.utils.db.getDb
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers

class DeleteUserRequest : BaseRequest<Response<JsonObject>>() {
    override fun constructRequest(retrofit: Retrofit): Observable<Response<JsonObject>> {
        // The token is the access value of the last TokenCreateResponse the box returns. When no
        // token is stored, Kotlin interpolation sends "Bearer null".
        return retrofit.create(Request::class.java).setParams("Bearer ${getDb().boxFor(TokenCreateResponse::class.java).all.lastOrNull()?.access}")
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @DELETE("/v2/user/delete/")
        fun setParams(@Header("Authorization") access_token: String?): Observable<Response<JsonObject>>
    }
}
