/*
 * Carries the detail message of a failed calendar request as a Parcelable, written and read back
 * as one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventDatesCalendarFail(
    val detail: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDatesCalendarFail> =
            object : Parcelable.Creator<EventDatesCalendarFail> {
                // The !! throws if a null string is read back. writeToParcel only ever writes the
                // non-null detail.
                override fun createFromParcel(source: Parcel) = EventDatesCalendarFail(
                    detail = source.readString()!!,
                )

                override fun newArray(size: Int): Array<EventDatesCalendarFail?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(detail)
        }
    }
}
