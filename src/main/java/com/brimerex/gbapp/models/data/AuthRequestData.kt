/*
 * Carries a username and password pair and parcels them as two strings, username first.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class AuthRequestData(
    val username: String,
    val password: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AuthRequestData> {
        override fun createFromParcel(parcel: Parcel): AuthRequestData {
            // Both reads use !! because writeToParcel writes only the two non-null properties, in
            // the order the constructor takes them.
            return AuthRequestData(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AuthRequestData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(password)
    }
}
