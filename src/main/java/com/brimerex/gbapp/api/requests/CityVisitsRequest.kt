/*
 * Posts a city visit for the city id given to the constructor. The body is a CityVisitRequestData
 * serialized as JSON, and the request carries an Authorization header from getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.CityVisitRequestData
import com.brimerex.gbapp.api.responses.CityVisitResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class CityVisitsRequest(private val mCityId: Int) : BaseRequest<CityVisitResponse>() {

    interface Request {
        /**
         * This fixed header declares the body as JSON for the POST.
         */
        @Headers("Content-Type:application/json")
        @POST("v3/city-visits/")
        fun call(@Header("Authorization") token: String?, @Body city: CityVisitRequestData): Observable<CityVisitResponse>
    }

    override fun constructRequest(retrofit: Retrofit): Observable<CityVisitResponse> {
        // getAuthHeader() is read on each build, so a retry after a token refresh sends the new token.
        return retrofit.create(Request::class.java).call(getAuthHeader(), CityVisitRequestData(mCityId))
    }
}
