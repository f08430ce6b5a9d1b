package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An area or type of interest in a user profile: its id (as text) and title.
 */
data class Interest(
    val id: String = "",
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest =
            Interest(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Interest?> = arrayOfNulls(size)
    }
}
