/*
 * Holds one payment line with both floating-point and whole-cent amounts, and is parcelled by
 * hand. writeToParcel and Creator.createFromParcel walk the eight fields in the same order, so
 * adding or moving a field means changing both.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentItem(
    val name: String = "",
    val name_in_receipt: String = "",
    val quantity: Int = 0,
    val amount: Double = 0.0,
    val price: Double = 0.0,
    val amount_in_cents: Long = 0,
    val price_in_cents: Long = 0,
    val is_agent_item: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(name_in_receipt)
        parcel.writeInt(quantity)
        parcel.writeDouble(amount)
        parcel.writeDouble(price)
        parcel.writeLong(amount_in_cents)
        parcel.writeLong(price_in_cents)
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (is_agent_item) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymentItem> {
        override fun createFromParcel(parcel: Parcel): PaymentItem = PaymentItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentItem> = Creator()
    }
}
