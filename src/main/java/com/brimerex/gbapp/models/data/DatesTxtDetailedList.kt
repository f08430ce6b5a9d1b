package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

class DatesTxtDetailedList : ArrayList<DatesTxtDetailed>(), Parcelable {

    // A marker is written, followed by the list items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeList(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatesTxtDetailedList> {
        override fun createFromParcel(parcel: Parcel): DatesTxtDetailedList {
            // The marker is consumed so the parcel position stays aligned. The items are then
            // read back into the returned list.
            parcel.readInt()
            val list = DatesTxtDetailedList()
            parcel.readList(list, DatesTxtDetailed::class.java.classLoader)
            return list
        }

        override fun newArray(size: Int): Array<DatesTxtDetailedList?> {
            return arrayOfNulls(size)
        }
    }
}
