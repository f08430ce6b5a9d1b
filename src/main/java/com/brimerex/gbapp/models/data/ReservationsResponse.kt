/*
 * Pairs an integer code with a payload of any Parcelable type and parcels both in that order.
 * writeParcelable records the payload's class along with its data. The reader uses this class's
 * class loader to rebuild the payload, and its !! throws if a null payload was stored.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ReservationsResponse(val code: Int, val response: Parcelable) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<Parcelable>(ReservationsResponse::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeParcelable(response, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReservationsResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationsResponse {
            return ReservationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
