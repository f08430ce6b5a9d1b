/*
 * Holds one detail string and moves it through an Android Parcel: writeToParcel writes it and
 * CREATOR rebuilds the object through the Parcel constructor.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class GetFavoritesResponseFail(
    val detail: String = ""
) : Parcelable {
    /**
     * A null string read here makes the non-null assertion throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFavoritesResponseFail> {
        override fun createFromParcel(parcel: Parcel): GetFavoritesResponseFail {
            return GetFavoritesResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<GetFavoritesResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
