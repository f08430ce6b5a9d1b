/*
 * Changes the user's password with a PATCH that carries UserChangePasswordSettings as its body and
 * the current authorization header, and returns UserChangePasswordResponse through an Observable.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.UserChangePasswordResponse
import com.brimerex.gbapp.ui.auth.UserChangePasswordSettings
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH

/**
 * Change User password
 */
class UserChangePasswordRequest(private val mSettings: UserChangePasswordSettings): BaseRequest<UserChangePasswordResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<UserChangePasswordResponse> {
        return retrofit.create(Request::class.java).setParams(getAuthHeader(), mSettings)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * No Content-Type header is declared here, so the body's media type comes from the
         * converter that serializes the settings.
         */
        @PATCH("v2/user/password/change/")
        fun setParams(@Header("Authorization") token: String?, @Body body: UserChangePasswordSettings): Observable<UserChangePasswordResponse>
    }
}
