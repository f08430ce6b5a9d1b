/*
 * Wraps one detail string and moves it through an Android Parcel as a single string entry.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class DeleteFavoriteResponse(
    val detail: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteFavoriteResponse> {
        override fun createFromParcel(parcel: Parcel): DeleteFavoriteResponse {
            // Reads back the one string that writeToParcel stored; the !! throws if a null was
            // stored.
            return DeleteFavoriteResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteFavoriteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
