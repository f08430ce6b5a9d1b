/*
 * Pairs a month string with a list of date strings and copies both into a Parcel and back, string
 * first and list second on both sides.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class DatesTxtDetailed(
    val month: String = "",
    val dates: ArrayList<String> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeStringList(dates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatesTxtDetailed> {
        override fun createFromParcel(parcel: Parcel): DatesTxtDetailed {
            // createStringArrayList rebuilds the list stored by writeStringList, and the !! throws
            // if a null list was stored.
            return DatesTxtDetailed(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<DatesTxtDetailed?> {
            return arrayOfNulls(size)
        }
    }
}
