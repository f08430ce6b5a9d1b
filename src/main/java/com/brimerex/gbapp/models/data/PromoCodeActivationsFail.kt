/*
 * Parcelable holder of a single detail string; writeToParcel writes it, and the private
 * constructor, reached through CREATOR, reads it back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeActivationsFail(
    val detail: String = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        detail  = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeActivationsFail> {
        override fun createFromParcel(parcel: Parcel): PromoCodeActivationsFail {
            return PromoCodeActivationsFail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, which the Parcelable
         * framework fills when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<PromoCodeActivationsFail?> {
            return arrayOfNulls(size)
        }
    }

}
