/*
 * Wraps the detail string from a failed editorial compilations response so it can pass through an
 * Android Parcel, written and read as that one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorialCompilationsResponseFail(
    val detail: String = String()
) : Parcelable {
    /**
     * The non-null assertion matches writeToParcel, which writes the non-null detail field, so an
     * empty detail reads back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorialCompilationsResponseFail> {
        override fun createFromParcel(parcel: Parcel): EditorialCompilationsResponseFail {
            return EditorialCompilationsResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<EditorialCompilationsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
