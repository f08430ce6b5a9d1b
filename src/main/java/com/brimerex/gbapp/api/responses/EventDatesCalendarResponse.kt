/*
 * Wraps a list of strings from a calendar response and parcels it as a single string list, in one
 * field.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class EventDatesCalendarResponse(
    val results: ArrayList<String> = ArrayList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDatesCalendarResponse> {
            override fun createFromParcel(parcel: Parcel): EventDatesCalendarResponse {
                return EventDatesCalendarResponse(parcel)
            }

            override fun newArray(size: Int): Array<EventDatesCalendarResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
