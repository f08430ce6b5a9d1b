/*
 * Carries one ticket type's id, selected count, price and per-ticket maximum across Android
 * parcels. writeToParcel writes the fields in a fixed order, and CREATOR rebuilds a Ticket by
 * reading them back in that same order.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.api.responses.PriceValue

data class Ticket(
    val ticketId: Int = 0,
    var selected: Int = 0,
    val price: PriceValue = PriceValue(),
    val maxTicketsCount: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(ticketId)
            writeInt(selected)
            price.writeToParcel(this, flags)
            writeInt(maxTicketsCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            // Arguments are read in write order. PriceValue's own parcel data sits between
            // selected and maxTicketsCount, so reordering either side shifts every later value.
            override fun createFromParcel(source: Parcel): Ticket = Ticket(
                source.readInt(),
                source.readInt(),
                PriceValue.CREATOR.createFromParcel(source),
                source.readInt()
            )

            override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
        }
    }
}
