package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Story(
    val id: Int = 0,
    val title: String = "",
    val preview_file: String = "",
    val fullscreen_file: String = "",
    val weight: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(preview_file)
        parcel.writeString(fullscreen_file)
        parcel.writeInt(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            // Arguments are positional and must match the write order: int, three strings, then
            // int. Each string read uses !!, so a null slot throws.
            return Story(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = Creator()
    }

}
