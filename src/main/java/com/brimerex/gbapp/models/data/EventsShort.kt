/*
 * Short event record with an id and a title, parcelled as an int and then a string. Creator must
 * read them back in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventsShort(
    val id: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<EventsShort> {
        override fun createFromParcel(parcel: Parcel): EventsShort {
            // Argument order mirrors writeToParcel, and the title assertion holds because a
            // non-null title is always written.
            return EventsShort(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EventsShort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<EventsShort> = Creator()
    }


}
