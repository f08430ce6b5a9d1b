/*
 * Wraps a single detail string, empty by default, and parcels it as one string that writeToParcel
 * writes and Creator.createFromParcel reads back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class MainSlideResponseFail(
    val detail: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainSlideResponseFail> = Creator()
    }

    class Creator : Parcelable.Creator<MainSlideResponseFail> {
        override fun createFromParcel(parcel: Parcel): MainSlideResponseFail {
            // The !! throws if the parcel holds a null string here, which writeToParcel never
            // writes because detail is non-null.
            return MainSlideResponseFail(
                detail = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MainSlideResponseFail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }
}
