/*
 * Holds the query values that ask for one event's dates in a given year and month, with an
 * optional limit and offset, and parcels them as ints.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventDatesCalendarParams(
    val event: Int,
    val year: Int,
    val month: Int,
    val limit: Int? = null,
    val offset: Int? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesCalendarParams> =
            object : Parcelable.Creator<EventDatesCalendarParams> {
                // Reads event, year and month, then for limit and offset reads a flag and reads a
                // value only when the flag is nonzero, in the order writeToParcel uses. A limit of
                // 20 with no offset parcels after month as 1, 20, 0.
                override fun createFromParcel(source: Parcel) = EventDatesCalendarParams(
                    event = source.readInt(),
                    year = source.readInt(),
                    month = source.readInt(),
                    limit = if (source.readInt() == 0) null else source.readInt(),
                    offset = if (source.readInt() == 0) null else source.readInt()
                )

                override fun newArray(size: Int): Array<EventDatesCalendarParams?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(event)
            writeInt(year)
            writeInt(month)
            // Each nullable field puts its flag first, so the reader knows whether a value int
            // follows.
            if (limit == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(limit)
            }
            if (offset == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(offset)
            }
        }
    }
}
