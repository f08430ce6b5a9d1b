/*
 * Fetches the event slides of one city. The id fills the {cityId} segment of the path.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.EventSlidesResponse
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class EventSlidesRequest(private val cityId: Int): BaseRequest<EventSlidesResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<EventSlidesResponse> {
        // For city 7 the request goes to v3/cities/7/event-slides/.
        return retrofit.create(Request::class.java).call(cityId)
    }

    interface Request{
        @GET("v3/cities/{cityId}/event-slides/")
        fun call(@Path("cityId") cityId: Int): Observable<EventSlidesResponse>
    }
}
