/*
 * Carries the chosen event, time, date and a map of ticket counters to the payment screen, with
 * hand-written Parcelable support. writeToParcel writes the event, time and date, then the map
 * size, then each entry. Each entry is its key, a presence flag and, if the flag is 1, the
 * counter. CREATOR reads the same fields in the same order, so any change to one side must be
 * matched on the other.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsCounter

data class PaymentScreenSettings(
    val event: EventFull,
    val time: String?,
    val date: String?,
    val tickets: Map<String, TicketsCounter?> = emptyMap()
) : Parcelable {
    /**
     * No special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
        dest.writeString(time)
        dest.writeString(date)
        dest.writeInt(tickets.size)
        tickets.forEach {
            dest.writeString(it.key)
            // A null counter is written as flag 0 with no body, so the reader must check the flag
            // before creating a counter.
            if (it.value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The counter writes its own fields, and the reader rebuilds it through the
                // parcelize creator for TicketsCounter.
                it.value?.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentScreenSettings> {
            override fun createFromParcel(parcel: Parcel): PaymentScreenSettings {
                val event =
                    parcel.readParcelable<EventFull>(PaymentScreenSettings::class.java.classLoader) as EventFull
                val time = parcel.readString()
                val date = parcel.readString()
                val count = parcel.readInt()
                // readString can return null, so the map is built with nullable keys and only
                // narrowed by the cast below.
                val tickets = mutableMapOf<String?, TicketsCounter?>()
                for (i in 0 until count) {
                    tickets[parcel.readString()] =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<TicketsCounter>().createFromParcel(parcel)
                        }
                }
                // The cast only changes the declared key type; keys were written from a map whose
                // key type is non-null String.
                @Suppress("UNCHECKED_CAST")
                return PaymentScreenSettings(event, time, date, tickets as Map<String, TicketsCounter?>)
            }

            override fun newArray(size: Int): Array<PaymentScreenSettings?> = arrayOfNulls(size)
        }
    }
}
