/*
 * Fetches one page of the user's reservations: the settings become a query-parameter map through
 * getQuery, limit and offset are added as separate parameters, and the reply arrives as
 * RearUsersRegistrationsResponse.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.RearUsersRegistrationsResponse
import com.brimerex.gbapp.ui.profile.tabs.UsersReservationsSettings
import com.brimerex.gbapp.ui.profile.tabs.getQuery
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Users reservations
 */
class UsersReservationsRequest(private val mBody: UsersReservationsSettings, private val mLimit: Int, private val mOffset: Int): BaseRequest<RearUsersRegistrationsResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<RearUsersRegistrationsResponse> {
        // The filter entries come first in the URL, followed by limit and then offset. With limit
        // 20 and offset 40, the query ends in limit=20&offset=40, which under limit/offset paging
        // asks for records 41 to 60.
        return retrofit.create(Request::class.java).setParams(getAuthHeader(), mBody.getQuery(), mLimit, mOffset)
    }

    /**
     * Request
     */

    interface Request {
        @Headers("Content-Type:application/json")
        @GET("v3/reservations/")
        fun setParams(@Header("Authorization") token: String?, @QueryMap filter: Map<String, String>, @Query("limit") limit: Int, @Query("offset") offset: Int): Observable<RearUsersRegistrationsResponse>
    }
}
