/*
 * Carries an Int id, a Long comment and a String text through a Parcel, always in that fixed
 * order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ComplaintsResponse(
    val id: Int,
    val comment: Long,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(comment)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintsResponse> {
        override fun createFromParcel(parcel: Parcel): ComplaintsResponse {
            // These reads follow the write order exactly. Reordering either side would misread
            // every field that follows.
            return ComplaintsResponse(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ComplaintsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
