/*
 * Pairs an id with a title as a Parcelable. writeToParcel writes both strings in declaration
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PlaceShort(
    val id: String = "",
    val title: String = ""
) : Parcelable {
    /**
     * Reads must match the write order, id first and then title. Swapping either side would
     * silently swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<PlaceShort> {
        override fun createFromParcel(source: Parcel): PlaceShort = PlaceShort(source)
        override fun newArray(size: Int): Array<PlaceShort?> = arrayOfNulls(size)
    }
}
