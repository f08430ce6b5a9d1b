/*
 * Pairs an html string with a list of StartDateValue entries and flattens both into a Parcel and
 * back. The list is stored as a count followed by each entry's own parcel form.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class StartDate (
    val html: String = "",
    val value: ArrayList<StartDateValue> = ArrayList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<StartDateValue>().apply {
            // The count is read once and sets how many StartDateValue entries are rebuilt, so the
            // list comes back in its written order.
            for (i in 0 until parcel.readInt()) {
                add(StartDateValue.CREATOR.createFromParcel(parcel))
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        // Writes the list size first so that the constructor knows how many entries to read back.
        parcel.writeInt(value.size)
        for (v in value) {
            v.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartDate> {
        override fun createFromParcel(parcel: Parcel): StartDate {
            return StartDate(parcel)
        }

        override fun newArray(size: Int): Array<StartDate?> {
            return arrayOfNulls(size)
        }
    }
}
