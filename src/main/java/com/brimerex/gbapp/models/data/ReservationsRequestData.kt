/*
 * Carries the fields of a reservation request, among them contact details, date, time, event,
 * payment bank, per-category counts and redirect URLs, and moves them through a Parcel.
 * writeToParcel and the private Parcel constructor must stay in lockstep, because each field is
 * written and read at the same position. is_mobile is stored as 1 or 0. The optional count list is
 * stored as a presence flag, then a size, then each NestedCount's own parcel data.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.PaymentBank

data class ReservationsRequestData(
    val id: String? = null,
    val phone_number: String? = null,
    val date: String? = null,
    val time: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val event: Int,
    val is_mobile: Boolean = true,
    @PaymentBank val payment_bank: String? = null,
    val count_by_category: List<NestedCount>? = null,
    val device_os: String = "Android",
    val success_url: String? = null,
    val fail_url: String? = null
    ) : Parcelable {
    /**
     * Arguments here are positional and mirror the write order, so a new field must go in at the
     * same spot on both sides.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        // a zero flag marks a null list, otherwise the size and the items follow
        parcel.readInt().let {
            // For a two-item list the parcel holds 1, then 2, then two NestedCount records, and
            // the loop reads exactly size records through NestedCount.CREATOR.
            if (it == 0) null else {
                parcel.readInt().let { size ->
                    val list = ArrayList<NestedCount>(size)
                    for (i in 0 until size) {
                        list.add(NestedCount.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phone_number)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeInt(event)
        parcel.writeInt(if (is_mobile) 1 else 0)
        parcel.writeString(payment_bank)
        // Writing 0 for null and 1 otherwise lets the reader tell a null list from an empty one,
        // which is written as 1 followed by size 0.
        if (count_by_category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_by_category.size)
            count_by_category.forEach {
                // Each item appends its own fields straight after the size, so the reader must
                // consume them with NestedCount's matching reader.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(device_os)
        parcel.writeString(success_url)
        parcel.writeString(fail_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationsRequestData> {
        override fun createFromParcel(parcel: Parcel): ReservationsRequestData {
            return ReservationsRequestData(parcel)
        }

        override fun newArray(size: Int): Array<ReservationsRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
