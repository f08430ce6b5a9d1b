/*
 * Describes one configuration entry: a Boolean value plus description and type strings, all
 * carried through a Parcel in that order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ConfigBooleanItem(
    val value: Boolean = false,
    val description: String = "",
    val type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an Int, with true as 1 and false as 0.
        parcel.writeInt(if (value) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigBooleanItem> {
        override fun createFromParcel(parcel: Parcel): ConfigBooleanItem {
            // Any nonzero Int reads back as true, so the 1 written for true returns true and the 0
            // for false returns false. The two strings follow in description, then type order.
            return ConfigBooleanItem(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfigBooleanItem?> {
            return arrayOfNulls(size)
        }
    }
}
