/*
 * Wraps a single detail string and makes it Parcelable by writing and reading that one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PersonIdResponseFail (
    val detail : String = ""
) : Parcelable {
    /**
     * Reads detail with !!, and since writeToParcel always writes a non-null string, a Parcel it
     * produced gives back the same text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonIdResponseFail> {
        override fun createFromParcel(parcel: Parcel): PersonIdResponseFail {
            return PersonIdResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<PersonIdResponseFail?> {
            return arrayOfNulls(size)
        }
    }

}
