/*
 * Parcelable page of event slides with a total count and next and previous links, exposed through
 * IPaging for EventSlide. The write order is count, next, previous, list size, then each slide,
 * and the Parcel constructor must read in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventSlidesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EventSlide> = listOf()
) : Parcelable, IPaging<EventSlide> {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventSlidesResponse> = object : Parcelable.Creator<EventSlidesResponse> {
            override fun createFromParcel(source: Parcel): EventSlidesResponse {
                return EventSlidesResponse(source)
            }

            override fun newArray(size: Int): Array<EventSlidesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(next)
        dest.writeString(previous)
        // The slide count goes first so the constructor knows how many EventSlide records to
        // rebuild through EventSlide.CREATOR. An empty list writes only 0.
        dest.writeInt(results.size)
        results.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        mutableListOf<EventSlide>().let { list ->
            repeat(source.readInt()) {
                list.add(EventSlide.CREATOR.createFromParcel(source))
            }
            list
        }
    )
}
