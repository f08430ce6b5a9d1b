/*
 * Sends a friend invite by POSTing the InviteFriendRequestData as JSON to v2/invites/, with the
 * Authorization value from getAuthHeader. The reply maps to InviteFriendResponse.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.InviteFriendResponse
import com.brimerex.gbapp.ui.menu.InviteFriendRequestData
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class InviteFriendRequest(private val mBody: InviteFriendRequestData) : BaseRequest<InviteFriendResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<InviteFriendResponse> {
        // InviteFriendRequest.Request is the nested interface below, so the qualified name and
        // plain Request resolve to the same type.
        return retrofit.create(InviteFriendRequest.Request::class.java).setParams(getAuthHeader(), mBody)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v2/invites/")
        fun setParams(@Header("Authorization") access_token: String?, @Body body: InviteFriendRequestData): Observable<InviteFriendResponse>
    }
}
