/*
 * Carries optional filters for an areas-of-interest listing: title, status, and paging limit and
 * offset, all nullable. writeToParcel and createFromParcel share one field order, with each of the
 * two ints encoded as a presence flag followed by its value.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.AreasOfInterestsStatus

data class AreasOfInterestsQuery(
    val title: String? = null,
    @AreasOfInterestsStatus
    val status: String? = null,
    val limit: Int? = null,
    val offset : Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AreasOfInterestsQuery> {
        override fun createFromParcel(parcel: Parcel): AreasOfInterestsQuery {
            // Each nullable int reads its flag first, and only a nonzero flag is followed by a
            // value: a limit of 20 is stored as 1, 20, while a null offset is stored as a single
            // 0.
            return AreasOfInterestsQuery(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AreasOfInterestsQuery?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(status)
            // Nullable ints are written as a presence flag followed by the value
            if (limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(limit!!)
            }

            if (offset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offset!!)
            }
        }
    }
}
