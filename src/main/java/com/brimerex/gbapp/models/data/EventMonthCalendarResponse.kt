/*
 * Carries a list of month numbers and writes it to a Parcel as a length prefix followed by one int
 * per entry.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventMonthCalendarResponse(
    val months: List<Int> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMonthCalendarResponse> = object : Parcelable.Creator<EventMonthCalendarResponse> {
            override fun createFromParcel(parcel: Parcel): EventMonthCalendarResponse {
                // The prefix sets how many ints are read. For months [1, 4, 9] the parcel holds 3,
                // 1, 4, 9, and an empty list writes only 0 and reads back empty.
                val size = parcel.readInt()
                val months = mutableListOf<Int>()
                repeat(size) {
                    months.add(parcel.readInt())
                }
                return EventMonthCalendarResponse(months)
            }
            override fun newArray(size: Int): Array<EventMonthCalendarResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(months.size)
        months.forEach { dest.writeInt(it) }
    }
}
