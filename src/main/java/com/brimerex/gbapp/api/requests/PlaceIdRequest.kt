/*
 * Loads the details of one place by its numeric id, with the Authorization value from
 * getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.PlaceDetailResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class PlaceIdRequest(private val mId: Int) : BaseRequest<PlaceDetailResponse>()
{
    override fun constructRequest(retrofit: Retrofit): Observable<PlaceDetailResponse>
    {
        return retrofit.create(ById::class.java).setParams(getAuthHeader(), mId)
    }

    interface ById {
        @Headers("Content-Type:application/json")
        @GET("/v2/places/{id}")
        fun setParams(@Header("Authorization") access_token: String?, @Path("id") id: Int ) : Observable<PlaceDetailResponse>
    }
}
