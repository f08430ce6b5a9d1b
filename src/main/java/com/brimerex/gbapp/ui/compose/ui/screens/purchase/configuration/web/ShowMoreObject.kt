/*
 * Holds the type and id of a show-more message and writes them to a Parcel as a string, then an
 * int. The creator reads them back in that same order, so the two must change together.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcel
import android.os.Parcelable

data class ShowMoreObject(
    val show_type: String,
    val show_id: Int,
) : Parcelable {
    override fun toString(): String = "{show_type: $show_type, show_id: $show_id}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(show_type)
            writeInt(show_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShowMoreObject> {
        override fun createFromParcel(parcel: Parcel): ShowMoreObject =
            ShowMoreObject(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<ShowMoreObject?> = arrayOfNulls(size)
    }
}
