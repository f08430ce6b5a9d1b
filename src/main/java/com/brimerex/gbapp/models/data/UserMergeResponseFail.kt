/*
 * Holds the detail message for a failed merge and parcels it as a single string, which
 * createFromParcel reads back from the same slot.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserMergeResponseFail(
    val detail: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserMergeResponseFail> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            UserMergeResponseFail (
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserMergeResponseFail?>(size)
    }

    /**
     * Zero signals that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(detail)
        }
    }
}
