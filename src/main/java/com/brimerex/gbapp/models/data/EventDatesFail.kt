/*
 * Holds one error detail string and writes it to a Parcel as a single string, which
 * createFromParcel reads back to rebuild the object.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventDatesFail(
    val detail: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesFail> = object : Parcelable.Creator<EventDatesFail> {
            override fun createFromParcel(parcel: Parcel): EventDatesFail {
                // writeToParcel never writes null for detail, so this assertion only fails on
                // parcels written by other code.
                return EventDatesFail(
                    detail = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<EventDatesFail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }
}
