/*
 * Holds an id and a title, and is parcelled by hand with the int written first and the string
 * second.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Organizer(
    val id: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Organizer> {
        /**
         * Reads id before title, matching writeToParcel. The title's !! throws if the parcel holds
         * a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): Organizer = Organizer(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Organizer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Organizer> = Creator()
    }
}
