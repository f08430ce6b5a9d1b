/*
 * Holds an optional phone number, an optional email and a required code as a Parcelable; the
 * private constructor reads the three strings back in exactly the order writeToParcel writes them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileVerifyCodeRequestData(
    val phone_number: String? = null,
    val email: String? = null,
    val code: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        phone_number = parcel.readString(),
        email = parcel.readString(),
        code = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(phone_number)
        writeString(email)
        writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileVerifyCodeRequestData> {
        override fun createFromParcel(parcel: Parcel): ProfileVerifyCodeRequestData {
            return ProfileVerifyCodeRequestData(parcel)
        }

        override fun newArray(size: Int): Array<ProfileVerifyCodeRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
