/*
 * A role with a numeric id and a title that can be sent through a Parcel. createFromParcel reads
 * the id and then the title, in the order writeToParcel writes them, and requires the title to be
 * non-null.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val id: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role = Role(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
    }
}
