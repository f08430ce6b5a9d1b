/*
 * Posts a comment to v2/comments/ with SendCommentData as the body and the Authorization value
 * from getAuthHeader. The reply stays an untyped JsonObject.
 */
package com.brimerex.gbapp.api.requests

import com.google.gson.JsonObject
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

class SendCommentRequest(private val mData: SendCommentData) : BaseRequest<JsonObject>()
{

    override fun constructRequest(retrofit: Retrofit): Observable<JsonObject>
    {
        return retrofit.create(Request::class.java).setParams(getAuthHeader(), mData)
    }
    interface Request {
        /**
         * Unlike the other POST requests, this one declares no Content-Type header, so the body
         * converter supplies it.
         */
        @POST("v2/comments/")
        fun setParams(@Header("Authorization") access_token: String?, @Body data: SendCommentData): Observable<JsonObject>
    }
}
