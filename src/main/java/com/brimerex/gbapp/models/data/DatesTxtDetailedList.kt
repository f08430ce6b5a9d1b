package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

class DatesTxtDetailedList : ArrayList<DatesTxtDetailed>(), Parcelable {

    // Only a marker is written; the list items are not parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DatesTxtDetailedList> {
        override fun createFromParcel(parcel: Parcel): DatesTxtDetailedList {
            // The marker is consumed so the parcel position stays aligned. The returned list is
            // always empty.
            parcel.readInt()
            return DatesTxtDetailedList()
        }

        override fun newArray(size: Int): Array<DatesTxtDetailedList?> {
            return arrayOfNulls(size)
        }
    }
}
