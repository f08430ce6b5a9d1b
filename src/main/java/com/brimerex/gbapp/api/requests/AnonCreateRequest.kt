/*
 * Posts an AnonCreateRequestData body as JSON to v3/user-create/ and returns the created-user
 * response as an Observable; no Authorization header is sent.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.UserCreateResponse
import com.brimerex.gbapp.ui.auth.AnonCreateRequestData
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Регистрация того или иного пользователя
 */
class AnonCreateRequest(private val mBody: AnonCreateRequestData) : BaseRequest<UserCreateResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<UserCreateResponse> =
            retrofit.create(AnonRegistrationRequest::class.java).setParams(mBody)

    /**
     * Retrofit serializes the body with the converter configured on the Retrofit instance passed
     * in.
     */
    interface AnonRegistrationRequest {
        @Headers("Content-Type:application/json")
        @POST("v3/user-create/")
        fun setParams(@Body body: AnonCreateRequestData): Observable<UserCreateResponse>
    }

}
