/*
 * Carries an optional login and password through a Parcel. Both strings are written and read in
 * the same order, so the pair survives a round trip through a Bundle.
 */
package com.brimerex.gbapp.ui.auth

import android.os.Parcel
import android.os.Parcelable

data class SignUpFragmentSettings(val login: String? = null, val password: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, login first and then
        // password.
        parcel.writeString(login)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpFragmentSettings> {
        override fun createFromParcel(parcel: Parcel): SignUpFragmentSettings {
            return SignUpFragmentSettings(
                    parcel.readString(),
                    parcel.readString() )
        }

        override fun newArray(size: Int): Array<SignUpFragmentSettings?> {
            return arrayOfNulls(size)
        }
    }
}
