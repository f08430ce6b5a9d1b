/*
 * Holds a single error detail string and writes it to and reads it from a Parcel as one string, so
 * it can be passed between Android components.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventMonthCalendarFail(
    val detail: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventMonthCalendarFail> = object : Parcelable.Creator<EventMonthCalendarFail> {
            override fun createFromParcel(parcel: Parcel): EventMonthCalendarFail {
                // This assertion matches the writer, which never stores null for detail.
                return EventMonthCalendarFail(
                    detail = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<EventMonthCalendarFail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }
}
