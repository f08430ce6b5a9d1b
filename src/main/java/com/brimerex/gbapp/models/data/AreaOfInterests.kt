/*
 * Holds one area-of-interest record and flattens it to an Android Parcel and back. writeToParcel
 * emits the six fields in declaration order and CREATOR.createFromParcel reads them in that same
 * order, so the two must change together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.AreasOfInterestsStatus

data class AreaOfInterests(
    val id: Int = 0,
    val slug: String? = null,
    val title: String = "",
    val avatar: String = "",
    val sort_order: Int = 0,
    @AreasOfInterestsStatus
    val status: String = "UNDEFINED",
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AreaOfInterests> {
        /**
         * The non-null reads of title, avatar and status hold because writeToParcel writes those
         * from non-null properties; only slug can come back null.
         */
        override fun createFromParcel(parcel: Parcel): AreaOfInterests {
            return AreaOfInterests(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AreaOfInterests?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(slug)
            writeString(title)
            writeString(avatar)
            writeInt(sort_order)
            writeString(status)
        }
    }
}
