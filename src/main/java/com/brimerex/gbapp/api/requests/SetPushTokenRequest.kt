/*
 * Posts a push token to the backend with the user's authorization header, and returns the parsed
 * SetPushTokenResponse as an Observable that makes the call only once subscribed.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.SetPushTokenRequestData
import com.brimerex.gbapp.api.responses.SetPushTokenResponse
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Push
 */
class SetPushTokenRequest(private val mSettings: SetPushTokenRequestData):
    BaseRequest<SetPushTokenResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<SetPushTokenResponse> {
        // getAuthHeader() is read each time this runs rather than at construction, so the header
        // reflects the token stored when the call is built.
        return retrofit.create(Request::class.java).call(getAuthHeader(), mSettings)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v3/push-tokens/")
        fun call(@Header("Authorization") token: String?, @Body pushToken: SetPushTokenRequestData): Observable<SetPushTokenResponse>
    }
}
