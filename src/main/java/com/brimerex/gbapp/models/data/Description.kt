/*
 * Holds an HTML and a plain-text string and moves them through an Android Parcel, written and read
 * in one fixed order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Description(
    val html: String = "",
    val text: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Description> {
        /**
         * Reads html then text in writeToParcel's order; !! throws if either read yields null.
         */
        override fun createFromParcel(parcel: Parcel): Description = Description(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
    }
}
