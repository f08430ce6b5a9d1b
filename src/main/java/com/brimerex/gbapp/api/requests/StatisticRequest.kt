/*
 * Posts a statistic record with the user's authorization header and returns the StatisticResponse
 * as an Observable.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.StatisticResponse
import com.brimerex.gbapp.ui.eventsDetail.StatisticData
import com.brimerex.gbapp.utils.extensions.getAuthHeader

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Statistic
 */
class StatisticRequest: BaseRequest<StatisticResponse>() {

    override fun constructRequest(retrofit: Retrofit): Observable<StatisticResponse> {
        // The body is a new StatisticData built with its default constructor on every call, so
        // this class takes no input and callers cannot change what is sent.
        return retrofit.create(Request::class.java).call(getAuthHeader(), StatisticData())
    }

    interface Request {
        @Headers("Content-Type:application/json")
        @POST("v3/statistic/")
        fun call(@Header("Authorization") token: String?, @Body data: StatisticData): Observable<StatisticResponse>
    }
}
