/*
 * Holds one page of event dates with a total count and links to the next and previous pages. Each
 * EventDate is parcelled through that type's own writer and CREATOR.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class EventDatesResponse(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: List<EventDate> = emptyList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<EventDate>().apply {
            (1..parcel.readInt()).forEach {
                this.add(EventDate.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // count is written independently of results.size, and the two values can differ.
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDatesResponse> {
            override fun createFromParcel(parcel: Parcel): EventDatesResponse {
                return EventDatesResponse(parcel)
            }

            override fun newArray(size: Int): Array<EventDatesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
