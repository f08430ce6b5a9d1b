/*
 * Describes a failed auth request as an optional detail string plus optional string lists for
 * phone_number and email, and passes them through a Parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommonAuthResponseFail(
    val detail: String? = null,
    val phone_number: List<String>? = null,
    val email: List<String>? = null
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing list
     * stays null after a round trip instead of becoming empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeStringList(phone_number)
        parcel.writeStringList(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonAuthResponseFail> {
        override fun createFromParcel(parcel: Parcel): CommonAuthResponseFail {
            return CommonAuthResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<CommonAuthResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
