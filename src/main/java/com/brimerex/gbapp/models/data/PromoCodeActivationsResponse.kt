/*
 * Pairs an integer id with a code string and parcels them as an int followed by a string; the
 * private constructor must read them in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeActivationsResponse(
    val id: Int = 0,
    val code: String = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        code = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The int is written first; changing this order without changing the constructor would
        // make it read the wrong bytes for each field.
        writeInt(id)
        writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeActivationsResponse> {
        override fun createFromParcel(parcel: Parcel): PromoCodeActivationsResponse {
            return PromoCodeActivationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeActivationsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
