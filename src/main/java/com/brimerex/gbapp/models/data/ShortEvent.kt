package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An event (or a category, a place) as other answers name it: id and title.
 */
data class ShortEvent(
    val id: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShortEvent> {
        override fun createFromParcel(parcel: Parcel): ShortEvent =
            ShortEvent(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ShortEvent?> = arrayOfNulls(size)
    }
}
