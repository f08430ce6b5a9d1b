/*
 * Lists the dates of one event from a given day onward via v3/event-dates/. The Calendar is
 * formatted with the pattern yyyy-MM-dd for start_date.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.EventDatesResponse
import com.brimerex.gbapp.utils.extensions.format
import io.reactivex.Observable
import java.util.Calendar
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class EventDatesRequest(private val mEventId: Int, private val mDate: Calendar): BaseRequest<EventDatesResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<EventDatesResponse> {
        // The limit is fixed here rather than taken from the caller, and no offset is sent, so
        // callers cannot page through the results.
        return retrofit.create(Request::class.java).call(900000000, mEventId, mDate.format("yyyy-MM-dd"))
    }

    interface Request {
        @GET("v3/event-dates/")
        fun call(@Query("limit") limit: Int,
                 @Query("event") event: Int,
                 @Query(value ="start_date")start_date: String) : Observable<EventDatesResponse>
    }
}
