/*
 * Carries an interval, an id and a list of time strings, and moves them through a Parcel. Fields
 * are read back in the order they are written.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class StartDateValue (
    val interval: String = "",
    val _id: String = "",
    val time: ArrayList<String> = ArrayList()
): Parcelable {
    /**
     * createStringArrayList reads the list that writeStringList stored last, so time has to stay
     * the final field on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interval)
        parcel.writeString(_id)
        parcel.writeStringList(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartDateValue> {
        override fun createFromParcel(parcel: Parcel): StartDateValue {
            return StartDateValue(parcel)
        }

        override fun newArray(size: Int): Array<StartDateValue?> {
            return arrayOfNulls(size)
        }
    }
}
