/*
 * Reports install referrer data to the server. The given InstallReferrerToServer object is POSTed
 * as the JSON body to v4/user/install-referrer-info/ with the Authorization value from
 * getAuthHeader, and the reply is parsed as InstallReferrerInfoResponse.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.InstallReferrerInfoResponse
import com.brimerex.gbapp.utils.InstallReferrerToServer
import com.brimerex.gbapp.utils.extensions.getAuthHeader
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class InstallReferrerInfoRequest(private val mData: InstallReferrerToServer) : BaseRequest<InstallReferrerInfoResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<InstallReferrerInfoResponse> {
        // The header is looked up when this runs. If it is null, Retrofit leaves the Authorization
        // header out of the request.
        return retrofit.create(Request::class.java).setParams(getAuthHeader(), mData)
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v4/user/install-referrer-info/")
        fun setParams(@Header("Authorization") access_token: String?, @Body body: InstallReferrerToServer): Observable<InstallReferrerInfoResponse>
    }
}
