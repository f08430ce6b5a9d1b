/*
 * A tag that parcels itself by hand: id as an Int, then title as a String, read back in that
 * order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag as listed inside an event or a compilation.
 */
data class ShortTag(
    val id: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShortTag> {
        /**
         * title is written from a non-null String, so the !! holds for parcels that writeToParcel
         * produced.
         */
        override fun createFromParcel(parcel: Parcel): ShortTag =
            ShortTag(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ShortTag?> = arrayOfNulls(size)
    }
}
