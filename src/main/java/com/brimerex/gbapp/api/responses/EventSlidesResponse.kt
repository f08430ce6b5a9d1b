/*
 * Holds one paged event-slides reply and copies it into a Parcel and back by hand: writeToParcel
 * writes id, count, next, previous, then the nested results, and CREATOR reads them back in that
 * same order.
 */
package com.brimerex.gbapp.api.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class EventSlidesResponse(
    var id: Long = 1L,
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    val results: EventSlidesList = EventSlidesList()
) : Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        // results writes its own fields inline, with no class name before them, so CREATOR must
        // read them through EventSlidesList's creator.
        results.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EventSlidesResponse> {
        override fun createFromParcel(parcel: Parcel): EventSlidesResponse {
            return EventSlidesResponse(
                parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(),
                parcelableCreator<EventSlidesList>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<EventSlidesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
