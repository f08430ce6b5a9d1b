/*
 * Creates a token by posting the AuthRequestData as JSON and parsing the reply into
 * TokenCreateResponse, which is emitted through an Observable.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.ui.auth.AuthRequestData

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Get Token create
 */
class TokenCreateRequest(private val mBody: AuthRequestData): BaseRequest<TokenCreateResponse>(){

    override fun constructRequest(retrofit: Retrofit): Observable<TokenCreateResponse> {
        return retrofit.create(Request::class.java).setParams(mBody)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * No Authorization header is sent, so this call does not depend on any stored token.
         */
        @Headers("Content-Type:application/json")
        @POST("v2/token/")
        fun setParams(@Body body: AuthRequestData): Observable<TokenCreateResponse>
    }
}
