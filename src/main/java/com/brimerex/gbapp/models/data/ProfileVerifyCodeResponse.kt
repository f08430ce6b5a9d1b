/*
 * Wraps a single result string as a Parcelable, with CREATOR rebuilding it through the private
 * constructor from the one string writeToParcel wrote.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileVerifyCodeResponse(
    val result: String = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        result  = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileVerifyCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileVerifyCodeResponse {
            return ProfileVerifyCodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileVerifyCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
