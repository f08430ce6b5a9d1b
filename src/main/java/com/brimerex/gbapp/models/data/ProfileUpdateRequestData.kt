/*
 * Holds optional contact fields, a token and a force_sms choice as a Parcelable. The three strings
 * are written first and force_sms last, and the Parcel constructor reads them back in that order.
 * A new field must go in the same position on both sides.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileUpdateRequestData(
    val phone_number: String? = null,
    val email: String? = null,
    val token: String? = null,
    val force_sms: Boolean? = null
) : Parcelable {
    // force_sms is written as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(phone_number)
            writeString(email)
            writeString(token)
            // Null writes only 0, true writes 1 then 1, and false writes 1 then 0, so all three
            // states survive the round trip.
            force_sms?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileUpdateRequestData> {
        override fun createFromParcel(source: Parcel): ProfileUpdateRequestData = ProfileUpdateRequestData(source)
        override fun newArray(size: Int): Array<ProfileUpdateRequestData?> = arrayOfNulls(size)
    }
}
