/*
 * Carries optional filters for listing editorial compilations (title, city slug, limit, offset)
 * across a Parcel. Strings are written directly, while each nullable Int is preceded by a presence
 * flag that the Parcel constructor checks before reading the value.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorialCompilationsQuery(
    val title: String? = null,
    val city_slug: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() },
        parcel.readInt().let { if(it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(city_slug)

        // Flag 0 means null, with no value after it; otherwise flag 1 comes before the value. So
        // limit 20 writes 1, 20, and the reader sees a non-zero flag and then reads 20.
        if(limit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }

        if(offset == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorialCompilationsQuery> {
        override fun createFromParcel(parcel: Parcel): EditorialCompilationsQuery {
            return EditorialCompilationsQuery(parcel)
        }

        override fun newArray(size: Int): Array<EditorialCompilationsQuery?> {
            return arrayOfNulls(size)
        }
    }
}
