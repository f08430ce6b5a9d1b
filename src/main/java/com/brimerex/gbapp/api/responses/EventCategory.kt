/*
 * Carries one ticket category of an event and moves it between Android components as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a property therefore means changing both in step. CREATOR hands each
 * parcel to that constructor.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class EventCategory(
    val discount: String? = null,
    val estimation: Int? = null,
    val event: Int = 0,
    val fee: String? = null,
    val id: Int = 0,
    val is_active: Boolean = false,
    val is_unlimited: Boolean = false,
    val max_quantity: Int = 0,
    val position: Int = 0,
    val price: String = "",
    val product_bx_id: String? = null,
    val quantity: Int = 0,
    val title: String = "",
    val total_quota: Int? = null
) : Parcelable {
    /**
     * Each nullable Int arrives as a flag, and its value follows only when the flag is non-zero.
     * If the parcel yields null for price or title, they fall back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discount)
        // A leading 0 marks null, so the reader skips the value. For an estimation of 5, the
        // parcel holds 1 and then 5.
        if (estimation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimation)
        }
        parcel.writeInt(event)
        parcel.writeString(fee)
        parcel.writeInt(id)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeInt(if (is_unlimited) 1 else 0)
        parcel.writeInt(max_quantity)
        parcel.writeInt(position)
        parcel.writeString(price)
        parcel.writeString(product_bx_id)
        parcel.writeInt(quantity)
        parcel.writeString(title)
        if (total_quota == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_quota)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventCategory> {
            override fun createFromParcel(parcel: Parcel): EventCategory {
                return EventCategory(parcel)
            }

            override fun newArray(size: Int): Array<EventCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
