/*
 * Holds the detail message of a failed areas-of-interest request and parcels it as a single
 * string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class AreasOfInterestsResponseFail(
    val detail: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AreasOfInterestsResponseFail> {
        override fun createFromParcel(parcel: Parcel): AreasOfInterestsResponseFail {
            // The non-null read relies on detail being a non-null String, so writeToParcel always
            // writes a string rather than null.
            return AreasOfInterestsResponseFail(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AreasOfInterestsResponseFail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(detail)
        }
    }
}
