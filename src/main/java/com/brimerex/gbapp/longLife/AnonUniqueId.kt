/*
 * Parcelable pair of an id, 1 by default, and a uuid string.
 */
package com.brimerex.gbapp.longLife

import android.os.Parcel
import android.os.Parcelable

data class AnonUniqueId(var id : Long = 1L,
                        var uuid : String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<AnonUniqueId> {
        override fun createFromParcel(parcel: Parcel): AnonUniqueId {
            // Fields are read in the order writeToParcel writes them, long then string, and a null
            // string fails the !! check with an exception.
            return AnonUniqueId(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnonUniqueId?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnonUniqueId> = Creator()
    }
}
