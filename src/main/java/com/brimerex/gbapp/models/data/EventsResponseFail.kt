/*
 * Wraps a failure detail message and round-trips it through an Android Parcel as a single string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventsResponseFail(
    val detail: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(detail)
        }
    }

    class Creator : Parcelable.Creator<EventsResponseFail> {
        override fun createFromParcel(parcel: Parcel): EventsResponseFail {
            // The non-null assertion holds because writeToParcel always writes the non-nullable
            // detail.
            return EventsResponseFail(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventsResponseFail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final  val CREATOR: Parcelable.Creator<EventsResponseFail> = Creator()
    }

}
