/*
 * Holds one event date with its quotas, categories, times and sale state, and moves it through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together. A nullable int is written
 * as a 0/1 presence flag, followed by the value only when it is present. The quota list is written
 * as its size, then each Quota in its own parcel form.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventDateWithQuotas(
    val id: Int = 0,
    val event: Int = 0,
    val close_sale_timer: Int? = null,
    val place: Int? = null,
    val quotas: List<Quota> = emptyList(),
    val event_categories: List<String> = emptyList(),
    val time: List<String> = emptyList(),
    val remote_id: String = "",
    val start_date: String = "",
    val end_date: String = "",
    val sale_is_closed: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDateWithQuotas> = object : Parcelable.Creator<EventDateWithQuotas> {
            override fun createFromParcel(source: Parcel) = EventDateWithQuotas(
                id = source.readInt(),
                event = source.readInt(),
                close_sale_timer = if (source.readInt() == 0) null else source.readInt(),
                place = if (source.readInt() == 0) null else source.readInt(),
                quotas = IntArray(source.readInt()).map {
                    // This runs once for each slot of an IntArray sized by the count written at
                    // writeInt(quotas.size). A count of 3 reads three Quota records in a row, so
                    // each Quota must read back just what it wrote.
                    Quota.CREATOR.createFromParcel(source)
                },
                event_categories = source.createStringArrayList()!!,
                time = source.createStringArrayList()!!,
                remote_id = source.readString()!!,
                start_date = source.readString()!!,
                end_date = source.readString()!!,
                sale_is_closed = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<EventDateWithQuotas?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(event)
            // A null timer writes only the 0 flag, so the reader does not read a value. A timer of
            // 45 writes two ints: 1, then 45.
            if (close_sale_timer == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(close_sale_timer)
            }
            if (place == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(place)
            }
            writeInt(quotas.size)
            // Each Quota writes into the same dest right after the count, with no length prefix of
            // its own.
            quotas.forEach {
                it.writeToParcel(dest, flags)
            }
            writeStringList(event_categories)
            writeStringList(time)
            writeString(remote_id)
            writeString(start_date)
            writeString(end_date)
            // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (sale_is_closed) 1 else 0)
        }
    }
}
