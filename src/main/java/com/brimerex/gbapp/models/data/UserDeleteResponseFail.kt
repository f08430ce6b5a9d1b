/*
 * Holds the detail message for a failed user deletion. writeToParcel stores it as the only string,
 * and createFromParcel reads it back, throwing through !! if that string is null.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserDeleteResponseFail(
    val detail: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserDeleteResponseFail> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            UserDeleteResponseFail (
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserDeleteResponseFail?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(detail)
        }
    }
}
