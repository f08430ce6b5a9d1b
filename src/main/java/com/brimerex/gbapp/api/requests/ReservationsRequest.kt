/*
 * Creates a reservation by POSTing ReservationsRequestData to /v3/reservations/. Two Retrofit
 * interfaces share that endpoint and differ only in whether they declare an Authorization header;
 * constructRequest picks one based on the stored tokens.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.ReservationsRequestData
import com.brimerex.gbapp.api.responses.ReservationsResponse
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class ReservationsRequest(private val mData: ReservationsRequestData) : BaseRequest<ReservationsResponse>()
{
    override fun constructRequest(retrofit: Retrofit): Observable<ReservationsResponse>
    {
        // Despite its name, this list holds TokenCreateResponse entries, and only the last one's
        // access value is used.
        val deviceIDs = getDb().boxFor(TokenCreateResponse::class.java).all
        // Without a stored access token the reservation is sent unauthorized
        return deviceIDs.lastOrNull()?.access?.let { access ->
            retrofit.create(AuthorizedRequest::class.java).setParams(access.getAuthHeader(), mData)
        } ?: retrofit.create(UnauthorizedRequest::class.java).setParams(mData)
    }

    /**
     * Used when a token exists. The header comes from calling getAuthHeader on the access string
     * itself, not the no-argument form the other requests use.
     */
    interface AuthorizedRequest {
        @Headers("Content-Type:application/json")
        @POST("/v3/reservations/")
        fun setParams(@Header("Authorization") access_token: String?, @Body data: ReservationsRequestData): Observable<ReservationsResponse>
    }

    /**
     * Chosen when the box is empty or the last entry's access is null; setParams never returns
     * null, so the elvis falls back only in those cases.
     */
    interface UnauthorizedRequest {
        @Headers("Content-Type:application/json")
        @POST("/v3/reservations/")
        fun setParams(@Body data: ReservationsRequestData): Observable<ReservationsResponse>
    }
}
