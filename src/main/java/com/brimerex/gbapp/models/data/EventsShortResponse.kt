/*
 * Holds one page of EventsShort entries with a count and next/previous links, as an IPaging, and
 * parcels it. writeToParcel writes the count, both links, the list size and then each entry's own
 * fields. Creator reads the same sequence and uses the size to know how many records to decode
 * through EventsShort.CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventsShortResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EventsShort> = emptyList()
) : Parcelable, IPaging<EventsShort> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeString(next)
        writeString(previous)
        writeInt(results.size)
        for (eventsShort in results) {
            eventsShort.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<EventsShortResponse> {
        override fun createFromParcel(source: Parcel): EventsShortResponse {
            val count = source.readInt()
            val next = source.readString()
            val previous = source.readString()
            val size = source.readInt()
            val results = ArrayList<EventsShort>(size)
            for (i in 0 until size) {
                results.add(EventsShort.CREATOR.createFromParcel(source))
            }
            // Unlike EventsResponse, no price fields follow the list, so nothing more is read from
            // the parcel.
            return EventsShortResponse(count, next, previous, results)
        }

        override fun newArray(size: Int): Array<EventsShortResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<EventsShortResponse> = Creator()
    }
}
