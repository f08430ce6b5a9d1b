/*
 * Holds the detail message returned for a user deletion and passes it through a Parcel as one
 * string, written and read at the same position.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class UserDeleteResponse(
    val detail: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserDeleteResponse> {
        override fun createFromParcel(parcel: Parcel) = with ( parcel ) {
            UserDeleteResponse (
                readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserDeleteResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with ( dest ) {
            writeString(detail)
        }
    }
}
