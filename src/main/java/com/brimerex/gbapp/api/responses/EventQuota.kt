/*
 * Pairs a ShortEvent with a status string and an optional remaining count, and moves them through
 * a Parcel. The nested event is written and read inline through its own writeToParcel and CREATOR,
 * so its values come first and the status and remainder follow.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.ShortEvent as Event
import android.os.Parcel
import android.os.Parcelable

data class EventQuota(
    val category: Event = Event(),
    @CategoryStatus val status: String = "UNDEFINED",
    val remainder: Int? = null,
) : Parcelable {
    /**
     * The event's creator must consume exactly what its writer produced, or status and remainder
     * are read from the wrong position. A remainder of 5 arrives as 1, 5, and null arrives as a
     * single 0.
     */
    constructor(parcel: Parcel) : this(
        Event.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeString(status)
        // Nullable int: a presence flag, followed by the value when present
        if (remainder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainder)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventQuota> {
        override fun createFromParcel(parcel: Parcel): EventQuota {
            return EventQuota(parcel)
        }

        override fun newArray(size: Int): Array<EventQuota?> {
            return arrayOfNulls(size)
        }
    }
}
