/*
 * Holds a merge result made of id, anon_user_uuid and status, parcelled as one int followed by two
 * strings.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.UserAccountStatus

data class UserMergeResponse(
    val id: Int = 0,
    val anon_user_uuid: String = "",
    @UserAccountStatus val status: String = "UNDEFINED"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserMergeResponse> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            // Reads must follow the write order of int, string, string. Reading a string first
            // would take the id slot as text and shift every later field.
            UserMergeResponse (
                id = readInt(),
                anon_user_uuid = readString()!!,
                status = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserMergeResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeInt(id)
            writeString(anon_user_uuid)
            writeString(status)
        }
    }
}
