/*
 * Carries the result that the purchase page reports: total revenue, order number and the sold
 * tickets. It includes a compact toString for logs and a hand-written parcel layout of revenue,
 * ticket count, each ticket and then the order number.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TsNextRevenue(
    val revenue: Double,
    val tickets: List<TsNextTicket> = emptyList(),
    val order_number: String,
) : Parcelable {
    /**
     * Example: revenue 12.5, order A1 and one Adult ticket with count 2 gives "{revenue=12.5
     * order_number=A1 tickets={tariff_name=Adult count=2 price=…}}". Tickets are joined with ", ",
     * and an empty list prints tickets={}.
     */
    override fun toString(): String = """{revenue=${revenue} order_number=${order_number} tickets={${tickets.joinToString() { "tariff_name=${it.tariff_name} count=${it.count} price=${it.price}" }}}"""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(revenue)
        // The count goes first so the reader knows how many tickets follow; each ticket is written
        // with its own writeToParcel and no per-item marker.
        dest.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(order_number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TsNextRevenue> = object : Parcelable.Creator<TsNextRevenue> {
            override fun createFromParcel(source: Parcel): TsNextRevenue = source.run {
                TsNextRevenue(
                    readDouble(),
                    mutableListOf<TsNextTicket>().apply {
                        val ticketCount = readInt()
                        // parcelableCreator returns TsNextTicket's creator, which must read
                        // exactly what TsNextTicket.writeToParcel wrote; a count of zero leaves
                        // the list empty.
                        repeat(ticketCount) { add(parcelableCreator<TsNextTicket>().createFromParcel(source)) }
                    },
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<TsNextRevenue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
