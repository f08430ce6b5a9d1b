/*
 * Holds a merge result in a Parcelable form: a numeric id, an anonymous user UUID and a status
 * string marked with UserAccountStatus. The write and read sides both use the order id, uuid,
 * status.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class UserMergeResponse(
    val id: Int,
    val anon_user_uuid: String,
    @UserAccountStatus val status: String
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(anon_user_uuid)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<UserMergeResponse> {
        /**
         * Both strings use !!, so a parcel holding null for either throws on read.
         */
        override fun createFromParcel(parcel: Parcel): UserMergeResponse {
            return UserMergeResponse(
                id = parcel.readInt(),
                anon_user_uuid = parcel.readString()!!,
                status = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserMergeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
