/*
 * Requests the dates of one event within a calendar month from v3/event-dates-calendar/. It sends
 * the event id plus the month and year taken from the given Calendar.
 */
package com.brimerex.gbapp.api.requests

import com.brimerex.gbapp.api.responses.EventDatesCalendarResponse
import com.brimerex.gbapp.utils.extensions.format
import io.reactivex.Observable
import java.util.Calendar
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class EventDatesCalendarRequest(private val mEventId: Int, private val mDate: Calendar) : BaseRequest<EventDatesCalendarResponse>() {
    override fun constructRequest(retrofit: Retrofit): Observable<EventDatesCalendarResponse> {
        // Month and year go out as two separate string parameters, both formatted from the same
        // Calendar with the patterns MM and yyyy. The day is not sent.
        return retrofit.create(Request::class.java).call(mEventId, mDate.format("MM"), mDate.format("yyyy"))
    }

    interface Request {
        @GET("v3/event-dates-calendar/")
        fun call(@Query("event") mEventId: Int,
                 @Query("month") month: String,
                 @Query(value = "year") year: String): Observable<EventDatesCalendarResponse>
    }
}
