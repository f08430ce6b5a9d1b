/*
 * Pairs a title with a description as a Parcelable. writeToParcel writes both strings in order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Popup(
    val title: String = "",
    val description: String = ""
) : Parcelable {
    /**
     * Reads must match the write order, title first and then description. A mismatch would not
     * fail; it would swap the texts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(source: Parcel): Popup = Popup(source)
        override fun newArray(size: Int): Array<Popup?> = arrayOfNulls(size)
    }
}
