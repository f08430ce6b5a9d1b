/*
 * Wraps one detail message, empty by default, and makes it Parcelable. writeToParcel stores that
 * single string and CREATOR reads it back, so the two must change together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class AddFavoritesResponseFail(
    val detail: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddFavoritesResponseFail> {
        /**
         * A null string read from the parcel throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = AddFavoritesResponseFail(
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<AddFavoritesResponseFail?> = arrayOfNulls(size)
    }
}
