/*
 * Registers a new user by posting UserCreateRequestData as JSON to the v3 endpoint, and emits the
 * UserCreateResponse through an Observable.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.UserCreateResponse
import com.brimerex.gbapp.ui.auth.UserCreateRequestData

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Create/registration User
 */
class UserCreateRequest(private val mBody: UserCreateRequestData): BaseRequest<UserCreateResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<UserCreateResponse> {
        return retrofit.create(Request::class.java).setParams(mBody)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * No Authorization header is sent, so the call does not depend on a stored token.
         */
        @Headers("Content-Type:application/json")
        @POST("v3/user-create/")
        fun setParams(@Body body: UserCreateRequestData): Observable<UserCreateResponse>
    }
}
