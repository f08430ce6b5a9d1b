/*
 * Pairs a Long comment value with a text string and makes the pair Parcelable. The write and the
 * read both use the order Long then String.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ComplaintsRequestData(
    val comment: Long,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(comment)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintsRequestData> {
        override fun createFromParcel(parcel: Parcel): ComplaintsRequestData {
            // Reads the Long before the String to mirror writeToParcel. A null text would make the
            // !! throw.
            return ComplaintsRequestData(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ComplaintsRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
