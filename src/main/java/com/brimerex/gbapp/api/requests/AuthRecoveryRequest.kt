/*
 * Sends an AuthRecoverySettings body to v3/user/password/restore/ by POST, with no Authorization
 * header, and exposes the reply as an Observable of AuthRecoveryResponse.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.AuthRecoveryResponse
import com.brimerex.gbapp.ui.auth.AuthRecoverySettings
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Восстановление учетной записи пользователя
 */
class AuthRecoveryRequest(private val mBody: AuthRecoverySettings) : BaseRequest<AuthRecoveryResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<AuthRecoveryResponse> {
        // A fresh Retrofit proxy is created on every call from the given instance; nothing is
        // cached on the request.
        return retrofit.create(Request::class.java).setParams(mBody)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v3/user/password/restore/")
        fun setParams(@Body body: AuthRecoverySettings): Observable<AuthRecoveryResponse>
    }
}
