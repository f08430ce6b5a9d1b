/*
 * Carries the anon_user_uuid sent with a merge request and parcels it as one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserMergeRequestData(
    val anon_user_uuid: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserMergeRequestData> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            // The constructor has no default here, so the parcel must hold a value. !! throws if
            // the string read back is null.
            UserMergeRequestData (
                anon_user_uuid = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserMergeRequestData?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(anon_user_uuid)
        }
    }
}
