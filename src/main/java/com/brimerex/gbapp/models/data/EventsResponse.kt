/*
 * Holds one page of events plus optional min and max prices, and moves it through Android parcels.
 * writeToParcel writes count, next, previous, the list size, each Event's own fields, then each
 * price as a 0/1 flag with a double after a 1. Creator reads the same fields in the same order, so
 * both sides must change together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Event> = emptyList(),
    val min_price: Double? = null,
    val max_price: Double? = null
) : Parcelable, IPaging<Event> {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeString(next)
        writeString(previous)
        // The size prefix tells Creator how many Event records to decode before the price flags
        // begin.
        writeInt(results.size)
        for (event in results) {
            event.writeToParcel(this, flags)
        }
        // Nullable prices are written as a presence flag followed by the value
        if (min_price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(min_price)
        }
        if (max_price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(max_price)
        }
    }

    class Creator : Parcelable.Creator<EventsResponse> {
        override fun createFromParcel(source: Parcel): EventsResponse {
            val count = source.readInt()
            val next = source.readString()
            val previous = source.readString()
            val size = source.readInt()
            val results = ArrayList<Event>(size)
            for (i in 0 until size) {
                results.add(Event.CREATOR.createFromParcel(source))
            }
            val minPrice = if (source.readInt() == 0) null else source.readDouble()
            // Same flag rule as the line above, tested the other way round: any nonzero flag means
            // a double follows.
            val maxPrice = if (source.readInt() != 0) source.readDouble() else null
            return EventsResponse(count, next, previous, results, minPrice, maxPrice)
        }

        override fun newArray(size: Int): Array<EventsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<EventsResponse> = Creator()
    }

}
