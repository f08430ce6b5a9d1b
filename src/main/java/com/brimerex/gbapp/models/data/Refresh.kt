/*
 * Wraps one non-null refresh string as a Parcelable whose parcel form is just that string, written
 * by writeToParcel and read back through the named companion CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Refresh(val refresh: String) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refresh)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Refresh> {
        override fun createFromParcel(parcel: Parcel): Refresh {
            return Refresh(parcel)
        }

        override fun newArray(size: Int): Array<Refresh?> {
            return arrayOfNulls(size)
        }
    }
}
