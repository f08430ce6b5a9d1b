/*
 * Fetches the signed-in user's profile from v2/user/profile/, building the bearer header directly
 * from the stored token.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.api.responses.UserResponse
import com.brimerex.gbapp.utils.db.getDb
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

class ProfileRequest : BaseRequest<UserResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<UserResponse> {
        // The token is the access value of the last TokenCreateResponse in the box. With none
        // stored, the header reads "Bearer null".
        return retrofit.create(Request::class.java).setParams("Bearer ${getDb().boxFor(TokenCreateResponse::class.java).all.lastOrNull()?.access}")
    }

    interface Request {
        @GET("v2/user/profile/")
        fun setParams(@Header("Authorization") access_token: String?): Observable<UserResponse>
    }
}
