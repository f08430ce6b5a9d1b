/*
 * Holds an optional content type (marked with the ContentType annotation) plus limit and offset,
 * and serializes them through an Android Parcel. writeToParcel writes content_type, then limit,
 * then offset, and the Parcel constructor reads them back in that same order. CREATOR lets Android
 * rebuild single instances or arrays.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

data class FavoritesQuery(
    @ContentType val content_type: String? = null,
    override val limit: Int? = null,
    override val offset: Int = 0
) : Parcelable, ILimitsQueryData {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content_type)
        // A null limit writes only the 0 flag, so offset follows it directly in the parcel.
        limit?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoritesQuery> {
        override fun createFromParcel(parcel: Parcel): FavoritesQuery {
            return FavoritesQuery(parcel)
        }

        override fun newArray(size: Int): Array<FavoritesQuery?> {
            return arrayOfNulls(size)
        }
    }

}
