/*
 * Bundles the dialog's Tickets with minY and maxY so they travel as one Parcelable. writeToParcel
 * nests the Tickets record first, followed by the two ints.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable

data class TicketsDialogSettings(
    val tickets: Tickets = Tickets(),
    val minY: Int = 0,
    val maxY: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            tickets.writeToParcel(this, flags)
            writeInt(minY)
            writeInt(maxY)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsDialogSettings> =
            object : Parcelable.Creator<TicketsDialogSettings> {
                override fun createFromParcel(source: Parcel): TicketsDialogSettings =
                    TicketsDialogSettings(
                        Tickets.CREATOR.createFromParcel(source),
                        source.readInt(),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<TicketsDialogSettings?> = arrayOfNulls(size)
            }
    }
}
