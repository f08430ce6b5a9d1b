/*
 * Holds one reservation and lets it pass between Android components as a Parcelable. Every
 * property has a default, and the title defaults to a string resource. writeToParcel and the
 * Parcel constructor must stay in step: both handle the fields in declaration order, and each list
 * is written as its size followed by that many items.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Description
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getString

data class ReservationsResponse(
    val title: String = getString(R.string.something_booked),
    val description: Description = Description(),
    val id: String = "",
    val count: List<Int> = emptyList(),
    val phone_number: String = "",
    val date: String = "",
    val time: String? = null,
    val email: String = "",
    val first_name: String = "",
    val last_name: String = "",
    val event: String = "",
    val token: String = "",
    val cost: String = "",
    val payment_url: String = "",
    val payment_items: ArrayList<PaymentItem> = ArrayList(),
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and asserts that every
     * string except time is non-null, so a null string in any other field throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Description.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        ArrayList<Int>().apply {
            // The range end is read only once, so the first int is the element count: for count
            // [2, 3] the parcel holds 2, 2, 3.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<PaymentItem>().apply {
            // Each PaymentItem is rebuilt by its own creator, and a stored size of 0 gives an
            // empty list.
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<PaymentItem>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        description.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeInt(count.size)
        for (c in count) { parcel.writeInt(c) }
        parcel.writeString(phone_number)
        parcel.writeString(date)
        // time is the only nullable string, which is why the constructor reads it without an
        // assertion.
        parcel.writeString(time)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(event)
        parcel.writeString(token)
        parcel.writeString(cost)
        parcel.writeString(payment_url)
        parcel.writeInt(payment_items.size)
        for (i in payment_items) { i.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<ReservationsResponse> {
        override fun createFromParcel(parcel: Parcel) : ReservationsResponse {
            return ReservationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
