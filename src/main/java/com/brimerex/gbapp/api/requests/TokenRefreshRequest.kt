/*
 * Requests new tokens by posting the refresh string inside Refresh, and parses the reply into
 * TokenCreateResponse, the type that token creation also uses.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.TokenCreateResponse

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Get Token refresh
 */
class TokenRefreshRequest(private val mBody: Refresh): BaseRequest<TokenCreateResponse>(){

    /**
     * Wraps the single refresh value so the converter sends it as a JSON object rather than as a
     * bare string.
     */
    data class Refresh(val refresh: String)

    override fun constructRequest(retrofit: Retrofit): Observable<TokenCreateResponse> {
        return retrofit.create(Request::class.java).setParams(mBody)
    }

    /**
     * Request
     */

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v2/token/refresh/")
        fun setParams(@Body body: Refresh): Observable<TokenCreateResponse>
    }
}
