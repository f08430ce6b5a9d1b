/*
 * Pages through the user's active favorites. The caller supplies limit and offset, and the request
 * carries the Authorization value from getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.RearFavoritesResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

class FavoritesRequest(private val mLimit: Int, private val mOffset: Int) : BaseRequest<RearFavoritesResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<RearFavoritesResponse>
    {
        return retrofit.create(Request::class.java).call(getAuthHeader(), mLimit, mOffset)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @GET("v3/favorites/?status=active")
        fun call(@Header("Authorization") access_token: String?,
                 @Query("limit") limit: Int,
                 @Query("offset") offset: Int): Observable<RearFavoritesResponse>
    }
}
