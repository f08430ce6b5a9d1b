/*
 * Groups one event date with its start date, time strings, quotas and place, and parcels them by
 * delegating to the nested types' own writers and creators. The field order in writeToParcel must
 * mirror the order the Parcel constructor reads.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.ShortEvent as Event
import android.os.Parcel
import android.os.Parcelable

data class EventDate(
    val event: Event = Event(),
    val start_date: String = "",
    val time: List<String> = emptyList(),
    val quotas: List<EventQuota> = emptyList(),
    val place: Event = Event()
): Parcelable {
    constructor(parcel: Parcel) : this(
        Event.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.createStringArrayList()!!,
        mutableListOf<EventQuota>().apply {
            (1..parcel.readInt()).forEach {
                this.add(EventQuota.CREATOR.createFromParcel(parcel))
            }
        },
        Event.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event.writeToParcel(parcel, flags)
        parcel.writeString(start_date)
        parcel.writeStringList(time)
        parcel.writeInt(quotas.size)
        quotas.forEach { it.writeToParcel(parcel, flags) }
        place.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDate> {
            override fun createFromParcel(parcel: Parcel): EventDate {
                return EventDate(parcel)
            }

            override fun newArray(size: Int): Array<EventDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
