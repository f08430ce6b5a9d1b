/*
 * Holds one detail string and moves it through an Android Parcel: writeToParcel writes it and
 * CREATOR rebuilds the object through the Parcel constructor.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class GeneralContentResponseFail(
    val detail: String = ""
) : Parcelable {
    /**
     * Reads the single string that writeToParcel wrote; a null string in the parcel makes the
     * non-null assertion throw.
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

    companion object CREATOR : Parcelable.Creator<GeneralContentResponseFail> {
        override fun createFromParcel(parcel: Parcel): GeneralContentResponseFail {
            return GeneralContentResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<GeneralContentResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
