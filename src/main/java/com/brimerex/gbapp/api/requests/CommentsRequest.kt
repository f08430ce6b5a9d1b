/*
 * Fetches one page of active comments for one object. The page is set by offset and limit, and the
 * content type by mType, all passed in through the constructor.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.CommentsResponse
import com.brimerex.gbapp.api.responses.CommentsType
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * mType is sent as content_type__model; with offset 20 and limit 10, the request returns comments
 * 21 to 30.
 */
class CommentsRequest(
        @CommentsType private val mType: String,
        private val mObject_id: Int,
        private val mOffset: Int,
        private val mLimit: Int
) : BaseRequest<CommentsResponse>() {

    interface Request {

        @GET("v2/comments/")
        fun setParams(
                @Query("object_id") object_id: Int,
                @Query("offset") offset: Int,
                @Query("limit") limit: Int,
                @Query("status") status: String,
                @Query("content_type__model") type: String
        ): Observable<CommentsResponse>
    }

    override fun constructRequest(retrofit: Retrofit): Observable<CommentsResponse> {
        // Argument order follows setParams; status is always "active", so comments with other
        // statuses are never requested.
        return retrofit.create(Request::class.java).setParams(mObject_id, mOffset, mLimit, "active", mType)
    }
}
