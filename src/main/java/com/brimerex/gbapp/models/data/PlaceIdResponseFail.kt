/*
 * Wraps one detail string as a Parcelable; the parcel holds only that string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PlaceIdResponseFail(val detail: String = "") : Parcelable {
    /**
     * The non-null assertion holds for parcels made by writeToParcel, because detail is non-null
     * and so is never written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceIdResponseFail> {
        override fun createFromParcel(source: Parcel): PlaceIdResponseFail = PlaceIdResponseFail(source)
        override fun newArray(size: Int): Array<PlaceIdResponseFail?> = arrayOfNulls(size)
    }
}
