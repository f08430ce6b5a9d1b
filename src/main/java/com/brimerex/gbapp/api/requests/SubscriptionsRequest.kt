/*
 * Posts SubscriptionsData and expects the same type back, so the reply is parsed into the class
 * that was sent.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.SubscriptionsData

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Subscriptions
 */
class SubscriptionsRequest(private val mData: SubscriptionsData): BaseRequest<SubscriptionsData>(){

    override fun constructRequest(retrofit: Retrofit): Observable<SubscriptionsData> {
        return retrofit.create(Request::class.java).setParams(mData)
    }

    /**
     * Request
     */

    interface Request {
        /**
         * No Authorization or Content-Type header is set on this call, unlike the requests that
         * send the user's token.
         */
        @POST("v2/subscriptions/")
        fun setParams(@Body body: SubscriptionsData): Observable<SubscriptionsData>
    }
}
