/*
 * Carries the single detail string from a failed comments request through a Parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommentsResponseFail (
    val detail: String = "",
) : Parcelable {
    /**
     * The !! makes this constructor throw if the detail slot holds null. writeToParcel never
     * writes null here, because detail is non-nullable.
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

    companion object CREATOR : Parcelable.Creator<CommentsResponseFail> {
        override fun createFromParcel(parcel: Parcel): CommentsResponseFail {
            return CommentsResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<CommentsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
