/*
 * Carries the result of creating a user so it can pass between Android components as a Parcel.
 * writeToParcel writes the eight fields as strings in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must always change
 * together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserCreateResponse(
    val email: String? = null,
    val phone_number: String? = null,
    val anon_uuid: String? = null,
    val first_name: String = "",
    val last_name: String = "",
    val token: String = "",
    val popup: String = "",
    val password: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserCreateResponse> {
        /**
         * The first three reads may return null. The last five use !!, which throws if the string
         * read back is null, but writeToParcel only writes non-null values to those fields.
         */
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            UserCreateResponse (
                email = readString(),
                phone_number = readString(),
                anon_uuid = readString(),
                first_name = readString()!!,
                last_name = readString()!!,
                token = readString()!!,
                popup = readString()!!,
                password = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserCreateResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(email)
            writeString(phone_number)
            writeString(anon_uuid)
            writeString(first_name)
            writeString(last_name)
            writeString(token)
            writeString(popup)
            writeString(password)
        }
    }
}
