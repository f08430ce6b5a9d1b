/*
 * Parcels a ticket list together with its overall maximum. writeToParcel writes the maximum, then
 * the list size, then each Ticket's own parcel data in list order, and CREATOR reads that same
 * sequence back into a new ArrayList.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable

data class Tickets(
    val maxTicketsCount: Int = 0,
    val array: MutableList<Ticket> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(maxTicketsCount)
            // createFromParcel uses this count to know how many Ticket records follow. An empty
            // list writes 0 and reads back as an empty list.
            writeInt(array.size)
            for (it: Ticket in array) {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tickets> = object : Parcelable.Creator<Tickets> {

            override fun createFromParcel(source: Parcel): Tickets {
                val maxTicketsCount = source.readInt()
                val size = source.readInt()
                val list = ArrayList<Ticket>(size)
                for (i: Int in 0 until size) {
                    list.add(
                        Ticket.CREATOR.createFromParcel(
                            source
                        )
                    )
                }
                return Tickets(maxTicketsCount, list)
            }

            override fun newArray(size: Int): Array<Tickets?> = arrayOfNulls(size)
        }
    }
}
