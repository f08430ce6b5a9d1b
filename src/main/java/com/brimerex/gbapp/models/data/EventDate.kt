/*
 * Holds one dated entry with start and end strings, a list of time strings and an optional
 * close_sale_timer. It is parcelled with the same fixed-order write and positional read as the
 * other Parcelable models.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EventDate(
    val id: Int = 0,
    val start_date: String = "",
    val end_date: String = "",
    val time: List<String> = emptyList(),
    val close_sale_timer: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(start_date)
        dest.writeString(end_date)
        // A non-null list is always written here, so createStringArrayList returns a list on the
        // read side and its !! holds.
        dest.writeStringList(time)
        // Nullable int is written as a presence flag followed by the value
        if (close_sale_timer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(close_sale_timer)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventDate> {
        override fun createFromParcel(parcel: Parcel): EventDate {
            // Reads in write order: id, start_date, end_date, time, then the timer flag and, only
            // when that flag is 1, the timer.
            return EventDate(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<EventDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDate> = Creator()
    }
}
