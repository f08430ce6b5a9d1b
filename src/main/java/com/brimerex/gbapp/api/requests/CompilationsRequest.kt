/*
 * Fetches a page of compilations from v2/compilations. The constructor stores the filters, and
 * constructRequest builds a Retrofit proxy of the nested Request interface and passes them in,
 * always flagging the call as mobile. Retrofit leaves null filters out of the query.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.RearCompilationsResponse
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class CompilationsRequest(private val mStatus: String?,
                          private val mIsTop: Boolean?,
                          private val mCity: Int?,
                          private val mLimit: Int,
                          private val mOffset: Int,
                          private val mSlug: String?) : BaseRequest<RearCompilationsResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<RearCompilationsResponse> {
        // The arguments are reordered here: the constructor takes isTop second, but call wants it
        // last. Keep these positions in step when adding a filter.
        return retrofit.create(Request::class.java).call(true, mStatus, mCity, mLimit, mOffset, mSlug, mIsTop)
    }

    interface Request{
        @GET("v2/compilations")
        fun call(@Query("is_mobile") is_mobile: Boolean,
                 @Query("status") status: String? ,
                 @Query("city") city: Int?,
                 @Query("limit") limit: Int,
                 @Query("offset") offset: Int,
                 @Query("slug") slug: String?,
                 @Query("is_top") top: Boolean?): Observable<RearCompilationsResponse>

    }
}
