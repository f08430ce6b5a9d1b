/*
 * Fetches the city list from v3/cities/, always with is_active=true, using the 401 refresh and
 * retry logic from BaseRequest.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.CitiesResponse
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class CitiesRequest : BaseRequest<CitiesResponse>() {

    interface Request {

        @GET("v3/cities/")
        fun call(@Query("is_active") is_active: Boolean): Observable<CitiesResponse>
    }

    override fun constructRequest(retrofit: Retrofit): Observable<CitiesResponse> {
        return retrofit.create(Request::class.java).call(true)
    }

}
