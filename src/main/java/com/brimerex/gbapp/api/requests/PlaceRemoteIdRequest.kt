/*
 * Looks up places by an external remote id through the /v2/places/ list endpoint, so the answer is
 * a PlacesListResponse rather than a single place.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.PlacesListResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

class PlaceRemoteIdRequest(private val mRemoteId: String) : BaseRequest<PlacesListResponse>()
{
    override fun constructRequest(retrofit: Retrofit): Observable<PlacesListResponse>
    {
        return retrofit.create(ByRemoteId::class.java).setParams(getAuthHeader(), mRemoteId)
    }

    interface ByRemoteId {

        @Headers("Content-Type:application/json")
        @GET("/v2/places/")
        fun setParams(@Header("Authorization") access_token: String?, @Query("remote_id") remote_id: String) : Observable<PlacesListResponse>
    }
}
