/*
 * Loads the config as a raw JSON array from v2/config/, sending the Authorization value from
 * getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.google.gson.JsonArray
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

class ConfigRequest : BaseRequest<Response<JsonArray>>() {
    override fun constructRequest(retrofit: Retrofit): Observable<Response<JsonArray>> {
        // Wrapping the body in Response lets callers read the status and headers, because Retrofit
        // delivers non-2xx replies here instead of as errors.
        return retrofit.create(Request::class.java).call(getAuthHeader())
    }

    interface Request {
        @GET("v2/config/")
        fun call(@Header("Authorization") access_token: String?): Observable<Response<JsonArray>>
    }
}
