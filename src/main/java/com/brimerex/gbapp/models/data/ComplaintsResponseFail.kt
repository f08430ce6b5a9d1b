/*
 * Holds a single detail string, empty by default, and passes it through a Parcel as one string
 * entry.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ComplaintsResponseFail(
    val detail: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintsResponseFail> {
        override fun createFromParcel(parcel: Parcel): ComplaintsResponseFail {
            // The !! turns a null read into an exception, which keeps detail non-null.
            return ComplaintsResponseFail(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ComplaintsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
