/*
 * Holds one dated record with its quotas, time strings and category ids, and flattens it into an
 * Android Parcel and back. writeToParcel and createFromParcel must keep the same field order,
 * because Parcel reads are positional.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Date(
    val end_date: String = "",
    val event: Int = 0,
    val id: Int = 0,
    val quotas: List<Quota> = listOf(),
    val start_date: String = "",
    val time: List<String> = listOf(),
    val event_categories: List<Int> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end_date)
        parcel.writeInt(event)
        parcel.writeInt(id)

        // Each list is written as a count followed by its items, so the reader knows how many
        // entries to pull; two quotas write 2, then both quotas.
        parcel.writeInt(quotas.size)
        quotas.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(start_date)
        parcel.writeStringList(time)

        parcel.writeInt(event_categories.size)
        event_categories.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Date> {
        override fun createFromParcel(parcel: Parcel): Date {
            return Date(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<Quota>().apply { repeat(parcel.readInt()) {
                    // Reads the count first, then rebuilds that many Quota objects through
                    // Quota.CREATOR, mirroring the write loop.
                    add(Quota.CREATOR.createFromParcel(parcel))
                }},
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                ArrayList<Int>().apply { repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }})
        }

        override fun newArray(size: Int): Array<Date?> {
            return arrayOfNulls(size)
        }
    }
}
