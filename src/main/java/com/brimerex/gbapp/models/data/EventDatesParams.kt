/*
 * Bundles the values for an event dates request and writes them to a Parcel in a fixed field
 * order, which createFromParcel must read back in exactly the same order. Strings go in directly.
 * The two optional integers are each stored as a presence flag, followed by the value when one is
 * present.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventDatesParams(
    val start_date: String? = null,
    val event: Int,
    val time: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesParams> = object : Parcelable.Creator<EventDatesParams> {
            override fun createFromParcel(parcel: Parcel): EventDatesParams {
                // Each nullable Int reads its flag first and reads the value only when the flag is
                // nonzero. For limit = 20 the parcel holds 1 then 20, while a null offset holds
                // just 0.
                return EventDatesParams(
                    start_date = parcel.readString(),
                    event = parcel.readInt(),
                    time = parcel.readString(),
                    limit = if (parcel.readInt() == 0) null else parcel.readInt(),
                    offset = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<EventDatesParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start_date)
        dest.writeInt(event)
        dest.writeString(time)
        // Nullable values are prefixed with a presence flag: 0 for null, 1 followed by the value
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        if (offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offset)
        }
    }
}
