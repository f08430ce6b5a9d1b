package com.brimerex.gbapp.db

import android.os.Parcel
import com.brimerex.gbapp.api.responses.EventSlide
import com.brimerex.gbapp.api.responses.EventSlidesList
import com.brimerex.gbapp.api.responses.EventSlidesResponse
import com.brimerex.gbapp.extensions.moshi.customData.DatesTxtDetailedAdapter
import com.brimerex.gbapp.models.data.DatesTxtDetailed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data in the forms it travels in besides the database: parcelled (an intent's extras, saved state) and as JSON.
 */
@RunWith(RobolectricTestRunner::class)
class DataFormsTest {

    /** The event slides of a city, parcelled and read back: the slides come back with it. */
    @Test
    fun eventSlidesKeepTheirSlidesWhenParcelled() {
        val slides = EventSlidesList().apply { add(EventSlide(id = 4, title = "Concert")); add(EventSlide(id = 5, title = "Play")) }
        val parcel = Parcel.obtain()
        EventSlidesResponse(count = 2, results = slides).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = EventSlidesResponse.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf("Concert", "Play"), read.results.map { it.title })
    }

    /** A month's dates written as JSON: the month names its dates, as the list adapter writes each month. */
    @Test
    fun datesOfAMonthWrittenAsJson() {
        assertEquals("{\"May\":[\"1\",\"2\"]}", DatesTxtDetailedAdapter().toJson(DatesTxtDetailed("May", arrayListOf("1", "2"))))
    }
}
