/*
 * Wraps a single attempts_left string as a Parcelable; writeToParcel writes it and the Parcel
 * constructor reads it back, through the CREATOR companion.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserAuthConfirmResponseFail(val attempts_left: String = "") : Parcelable {
    /**
     * The !! makes reading fail with an exception when the parcel holds a null string here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attempts_left)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthConfirmResponseFail> {
        override fun createFromParcel(parcel: Parcel): UserAuthConfirmResponseFail {
            return UserAuthConfirmResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthConfirmResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
