/*
 * Holds one page of calendar event dates with its total count and next and previous links, exposes
 * them through IPaging, and moves them through an Android Parcel in a fixed field order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class EventDatesCalendarResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EventDateCalendar> = emptyList()
) : Parcelable, IPaging<EventDateCalendar> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesCalendarResponse> =
            object : Parcelable.Creator<EventDatesCalendarResponse> {
                override fun createFromParcel(source: Parcel) = EventDatesCalendarResponse(
                    count = source.readInt(),
                    next = source.readString(),
                    previous = source.readString(),
                    results = IntArray(source.readInt()).map {
                        // Builds each result with the creator that parcelableCreator finds for
                        // EventDateCalendar, once for each slot of the count read just before. A
                        // page of 2 results reads two records after the count.
                        parcelableCreator<EventDateCalendar>().createFromParcel(source)
                    }
                )

                override fun newArray(size: Int): Array<EventDatesCalendarResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(count)
            // writeString accepts null, so a missing next or previous link comes back as null
            // without a separate presence flag.
            writeString(next)
            writeString(previous)
            writeInt(results.size)
            results.forEach { it ->
                it.writeToParcel(dest, flags)
            }
        }
    }
}
