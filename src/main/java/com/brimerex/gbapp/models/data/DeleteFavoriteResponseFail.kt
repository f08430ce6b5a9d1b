/*
 * Wraps one detail string and carries it through an Android Parcel as its only entry.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class DeleteFavoriteResponseFail(
    val detail: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteFavoriteResponseFail> {
        override fun createFromParcel(parcel: Parcel): DeleteFavoriteResponseFail {
            // Rebuilds the object from the single string that writeToParcel stored; the !! throws
            // on a stored null.
            return DeleteFavoriteResponseFail(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteFavoriteResponseFail?> {
            return arrayOfNulls(size)
        }
    }

}
