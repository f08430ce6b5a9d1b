/*
 * Parcelable holder for one error detail string. It writes and reads that string in a single slot,
 * and CREATOR is the entry point Android uses to rebuild it.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PersonsResponseFail(
    val detail: String = ""
): Parcelable {
    /**
     * !! throws on a null slot; writeToParcel always writes the non-nullable detail.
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

    companion object CREATOR : Parcelable.Creator<PersonsResponseFail> {
        override fun createFromParcel(parcel: Parcel): PersonsResponseFail {
            return PersonsResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<PersonsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
