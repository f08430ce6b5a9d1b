/*
 * Carries a title plus the city, mobile flag, status and paging values required by IBaseQueryData,
 * and moves them through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR is the hook Android calls to rebuild instances or
 * arrays.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcel
import android.os.Parcelable

data class EventsShortQuery(
    val title: String,
    override val cityId: Int? = null,
    override val is_mobile: Boolean = true,
    override val status: String? = "active",
    override val limit: Int? = null,
    override val offset: Int = 0
) : Parcelable, IBaseQueryData{


    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )


    /**
     * The field order here must match the Parcel constructor exactly. For example, cityId = 5
     * writes 1 then 5, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        cityId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The Boolean travels as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (is_mobile) 1 else 0)
        parcel.writeString(status)
        limit?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsShortQuery> {
        override fun createFromParcel(parcel: Parcel): EventsShortQuery {
            return EventsShortQuery(parcel)
        }

        override fun newArray(size: Int): Array<EventsShortQuery?> {
            return arrayOfNulls(size)
        }
    }


}
