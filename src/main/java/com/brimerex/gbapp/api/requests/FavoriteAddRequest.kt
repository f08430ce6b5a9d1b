/*
 * Adds an item to the user's favorites by POSTing the given FavoriteAddData as the JSON body to
 * v2/favorites/, with the Authorization value from getAuthHeader.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.FavoriteAddResponse
import com.brimerex.gbapp.ui.eventsDetail.FavoriteAddData
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class FavoriteAddRequest(private val mData: FavoriteAddData) : BaseRequest<FavoriteAddResponse>()
{
    override fun constructRequest(retrofit: Retrofit): Observable<FavoriteAddResponse>
    {
        // getAuthHeader is read each time constructRequest runs, not when this request object is
        // created.
        return retrofit.create(Request::class.java).call(getAuthHeader(), mData)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v2/favorites/")
        fun call(@Header("Authorization") access_token: String?,
                 @Body data: FavoriteAddData): Observable<FavoriteAddResponse>
    }
}
