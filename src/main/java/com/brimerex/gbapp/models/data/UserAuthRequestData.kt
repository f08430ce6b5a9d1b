/*
 * Holds optional phone number, email, token and force_sms values as a Parcelable whose nullable
 * fields all survive a round trip; the three strings go out and come back in order, and the
 * Boolean is stored as one or two ints.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserAuthRequestData(val phone_number: String? = null, val email:String? = null,
                               val token: String? = null, val force_sms:Boolean? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks a null flag, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone_number)
        parcel.writeString(email)
        parcel.writeString(token)
        // A null flag writes just 0; true writes 1 then 1, and false writes 1 then 0, so the
        // constructor can tell null apart from false.
        if (force_sms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (force_sms) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthRequestData> {
        override fun createFromParcel(parcel: Parcel): UserAuthRequestData {
            return UserAuthRequestData(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
