/*
 * Holds a single detail message for a failed user creation and parcels it as one string, which
 * createFromParcel reads back from the same slot.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserCreateResponseFail(
    val detail: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserCreateResponseFail> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            UserCreateResponseFail (
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserCreateResponseFail?>(size)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(detail)
        }
    }
}
