/*
 * Updates the user profile with a PATCH that carries UserUpdateSettings and the current
 * authorization header, and parses the reply into UserResponse.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.ui.auth.UserUpdateSettings
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

/**
 * Update User profile
 */
class UserUpdateRequest(private val mBody: UserUpdateSettings): BaseRequest<UserResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<UserResponse> {
        return retrofit.create(Request::class.java).setParams(getAuthHeader(), mBody)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * Without a Content-Type header here, the converter that serializes UserUpdateSettings
         * sets the body's media type.
         */
        @PATCH("v2/user/profile/")
        fun setParams(@Header("Authorization") token: String?, @Body body: UserUpdateSettings): Observable<UserResponse>
    }
}
