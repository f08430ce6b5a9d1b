/*
 * Pairs an event value with a year and writes them to a Parcel as two ints, in the order event
 * then year.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventMonthCalendarParams(
    val event: Int,
    val year: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMonthCalendarParams> = object : Parcelable.Creator<EventMonthCalendarParams> {
            override fun createFromParcel(parcel: Parcel): EventMonthCalendarParams {
                // Reads happen in the order writeToParcel writes, event then year. Swapping either
                // side would silently exchange the two values.
                return EventMonthCalendarParams(
                    event = parcel.readInt(),
                    year = parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<EventMonthCalendarParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(event)
        dest.writeInt(year)
    }
}
