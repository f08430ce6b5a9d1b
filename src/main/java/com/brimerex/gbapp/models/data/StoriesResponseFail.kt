/*
 * Carries one detail string for a failed stories response and makes it Parcelable. writeToParcel
 * and Creator.createFromParcel must agree on that single string slot.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class StoriesResponseFail(
    val detail: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoriesResponseFail> {
        override fun createFromParcel(parcel: Parcel): StoriesResponseFail {
            // The !! throws if the slot holds a null string. writeToParcel writes the non-null
            // detail, so its own parcels read back.
            return StoriesResponseFail(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<StoriesResponseFail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesResponseFail> = Creator()
    }

}
