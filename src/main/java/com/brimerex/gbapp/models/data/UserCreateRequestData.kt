/*
 * Carries optional email, phone number, anon_uuid, first and last name and token as a Parcelable;
 * writeToParcel writes the six nullable strings in declaration order and the Parcel constructor
 * reads them back in that order, so nulls pass through unchanged.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserCreateRequestData(val email:String? = null, val phone_number: String? = null,
                                 val anon_uuid: String? = null,
                                 val first_name:String? = null, val last_name: String? = null,
                                 val token: String? = null) : Parcelable {
    /**
     * The argument order must match writeToParcel exactly; swapping two reads would, for example,
     * put the written phone number into email.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(anon_uuid)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCreateRequestData> {
        override fun createFromParcel(parcel: Parcel): UserCreateRequestData {
            return UserCreateRequestData(parcel)
        }

        override fun newArray(size: Int): Array<UserCreateRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
