/*
 * Holds one category entry with a quantity, an unlimited flag and a weekday list, and parcels its
 * six fields in a fixed order that the private constructor reads back field for field.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Quota(
    val quantity: Int = 0,
    val category_id: String = "",
    val is_unlimited: Boolean = false,
    val weekday_list: List<String> = listOf(),
    val category_title: String = "",
    val category_remote_id: String = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        quantity = parcel.readInt(),
        category_id = parcel.readString()!!,
        is_unlimited = parcel.readInt() != 0,
        weekday_list = parcel.createStringArrayList()!!,
        category_title = parcel.readString()!!,
        category_remote_id = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(quantity)
        writeString(category_id)
        writeInt(if (is_unlimited) 1 else 0)
        // writeStringList stores the size and then each string, and createStringArrayList rebuilds
        // an ArrayList from that.
        writeStringList(weekday_list)
        writeString(category_title)
        writeString(category_remote_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quota> {
        override fun createFromParcel(parcel: Parcel): Quota {
            return Quota(parcel)
        }

        override fun newArray(size: Int): Array<Quota?> {
            return arrayOfNulls(size)
        }
    }

}
