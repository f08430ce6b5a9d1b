/*
 * Posts UserMergeRequestData with an Authorization header that the caller may supply, and returns
 * UserMergeResponse through an Observable.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.UserMergeResponse
import com.brimerex.gbapp.ui.auth.UserMergeRequestData
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Merge User
 */
class UserMergeRequest(private val mAuthHeader: String? = getAuthHeader(), private val mBody: UserMergeRequestData): BaseRequest<UserMergeResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<UserMergeResponse> {
        // The default header is taken from getAuthHeader() when the object is built, not when this
        // runs, so a later token change does not reach an existing instance.
        return retrofit.create(Request::class.java).setParams(mAuthHeader, mBody)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * The leading slash makes Retrofit resolve the path from the host root rather than under
         * the base URL's path.
         */
        @Headers("Content-Type:application/json")
        @POST("/v2/user-merge/")
        fun setParams(@Header("Authorization") token: String?, @Body body: UserMergeRequestData): Observable<UserMergeResponse>
    }
}
