/*
 * Carries the phone number, email, code and the access and refresh tokens as an Android
 * Parcelable, writing the five strings in a fixed order that the Parcel constructor reads back in
 * the same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserAuthConfirmResponse(val phone_number: String = "", val email:String = "", val code: String = "",
                                   override val access: String = "",
                                   override val refresh: String = "") : Parcelable, IToken {
    /**
     * Reads the strings in the order writeToParcel writes them; each !! throws if a null string is
     * read, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone_number)
        parcel.writeString(email)
        parcel.writeString(code)
        parcel.writeString(access)
        parcel.writeString(refresh)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthConfirmResponse> {
        override fun createFromParcel(parcel: Parcel): UserAuthConfirmResponse {
            return UserAuthConfirmResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthConfirmResponse?> {
            return arrayOfNulls(size)
        }
    }

}
