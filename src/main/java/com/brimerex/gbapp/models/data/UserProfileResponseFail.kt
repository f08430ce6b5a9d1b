/*
 * Parcels a failure body that holds a single detail string, written and read back as one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserProfileResponseFail(
    val detail: String = ""
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(detail)
    }

    class Creator : Parcelable.Creator<UserProfileResponseFail> {
        override fun createFromParcel(source: Parcel): UserProfileResponseFail {
            // The non-null assertion throws if the parcel holds a null string at this point.
            // writeToParcel always writes the non-null detail, so a record it produced reads back
            // intact.
            return UserProfileResponseFail(source.readString()!!)
        }

        override fun newArray(size: Int): Array<UserProfileResponseFail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileResponseFail> = Creator()
    }
}
