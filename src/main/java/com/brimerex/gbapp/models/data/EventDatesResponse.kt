/*
 * Wraps one page of event date results together with the total count and the next and previous
 * links, and exposes them through IPaging. writeToParcel stores the scalars, then the list length,
 * then each entry in order. createFromParcel reads the same sequence and uses the length to know
 * how many entries to decode.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class EventDatesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EventDateDetail> = emptyList()
) : Parcelable, IPaging<EventDateDetail> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesResponse> = object : Parcelable.Creator<EventDatesResponse> {
            override fun createFromParcel(parcel: Parcel): EventDatesResponse {
                val count = parcel.readInt()
                val next = parcel.readString()
                val previous = parcel.readString()
                // The stored size drives the loop: with 3 entries written, exactly three
                // EventDateDetail objects are read, in their original order.
                val resultsSize = parcel.readInt()
                val results = mutableListOf<EventDateDetail>()
                repeat(resultsSize) {
                    results.add(parcelableCreator<EventDateDetail>().createFromParcel(parcel))
                }
                return EventDatesResponse(count, next, previous, results)
            }
            override fun newArray(size: Int): Array<EventDatesResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(next)
        dest.writeString(previous)
        dest.writeInt(results.size)
        results.forEach { it.writeToParcel(dest, flags) }
    }
}
