/*
 * Packs a value, description and type string into a Parcel and rebuilds the item from them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ConfigStringItem(
    val value: String = "",
    val description: String = "",
    val type: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The write order must match the read order in createFromParcel (value, description,
        // type); changing one side alone silently swaps fields.
        parcel.writeString(value)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigStringItem> {
        override fun createFromParcel(parcel: Parcel): ConfigStringItem {
            return ConfigStringItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConfigStringItem?> {
            return arrayOfNulls(size)
        }
    }
}
