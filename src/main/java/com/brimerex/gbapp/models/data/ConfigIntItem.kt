/*
 * Holds an integer setting with a description and type label, and flattens those three fields into
 * a Parcel in a fixed order so Android can pass it between components.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ConfigIntItem(
    val value: Int = 0,
    val description: String = "",
    val type: String = "",
) : Parcelable {

    class Creator : Parcelable.Creator<ConfigIntItem> {
        override fun createFromParcel(parcel: Parcel) =
            ConfigIntItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ConfigIntItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigIntItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(description)
        dest.writeString(type)
    }
}
