/*
 * Wraps a single detail string, empty by default, as a Parcelable whose parcel form is just that
 * string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ReservationsResponseFail(val detail: String = "") : Parcelable {
    /**
     * detail is non-null, so writeToParcel never writes null here, and the !! only throws on a
     * parcel with a null at this position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReservationsResponseFail> {
        override fun createFromParcel(parcel: Parcel): ReservationsResponseFail {
            return ReservationsResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
