/*
 * Wraps one error detail string as a Parcelable. writeToParcel stores only detail, and the Parcel
 * constructor, reached through CREATOR, reads that one string back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PersonalCompilationsResponseFail(
    val detail: String = ""
): Parcelable {
    /**
     * The !! throws if the slot holds null; writeToParcel never writes null, because detail is
     * non-nullable.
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

    companion object CREATOR : Parcelable.Creator<PersonalCompilationsResponseFail> {
        override fun createFromParcel(parcel: Parcel): PersonalCompilationsResponseFail {
            return PersonalCompilationsResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<PersonalCompilationsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
