/*
 * Holds one reservation from the API and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every property in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order straight into the constructor's positional arguments, so the two
 * sequences must always change together. Lists are written as a size followed by their elements,
 * and nullable Int and nested-object properties as a 1/0 presence flag followed by the value only
 * when present. Nested Certificate and ReservationEvent values are flattened by their own parcel
 * methods.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Reservation(
        val id: String = "",
        val certificates: ArrayList<Certificate> = arrayListOf(),
        val remote_id: String = "",
        val count: ArrayList<Int> = arrayListOf(),
        val is_visited: Boolean = false,
        val is_mobile: Boolean = false,
        val status: String = "UNDEFINED",
        val type: String = "UNDEFINED",
        val count_visited: ArrayList<Int> = arrayListOf(),
        val phone_number: String? = null,
        val date: String? = null,
        val time: String? = null,
        val email: String? = null,
        val first_name: String? = null,
        val last_name: String? = null,
        val cost: String = "",
        val price: String? = null,
        val service_fee: String? = null,
        val token: String = "",
        val is_purchase: Boolean = false,

        val created_at: String = "",
        val updated_at: String = "",
        val processed_at: String? = null,
        val bitrix_id: Int? = null,
        val file: String? = null,
        val sms_certificates_url: String? = null,
        val payment_url: String? = null,
        val merged_certificates: String? = null,
        val total_price_sum: Int? = null,
        val user: String? = null,
        val event: ReservationEvent? = null,
        val updated_by: Int? = null
) : Parcelable {

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel!!) {
            writeString(id)
            // The size goes first so the reader knows how many Certificate records follow; each
            // element is written by Certificate's own writeToParcel with no per-element null flag.
            writeInt(certificates.size)
            certificates.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(remote_id)
            writeInt(count.size)
            count.forEach {
                writeInt(it)
            }
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero
            // value as true.
            writeInt(if (is_visited) 1 else 0)
            writeInt(if (is_mobile) 1 else 0)
            writeString(status)
            writeString(type)
            writeInt(count_visited.size)
            count_visited.forEach {
                writeInt(it)
            }
            // Nullable strings need no flag because writeString accepts null and readString
            // returns it back.
            writeString(phone_number)
            writeString(date)
            writeString(time)
            writeString(email)
            writeString(first_name)
            writeString(last_name)
            writeString(cost)
            writeString(price)
            writeString(service_fee)
            writeString(token)
            writeInt(if (is_purchase) 1 else 0)
            writeString(created_at)
            writeString(updated_at)
            writeString(processed_at)
            // An Int has no null form in a parcel, so a flag comes first: bitrix_id = 42 writes 1
            // then 42, while null writes only 0.
            if (bitrix_id != null) {
                writeInt(1)
                writeInt(bitrix_id)
            } else {
                writeInt(0)
            }
            writeString(file)
            writeString(sms_certificates_url)
            writeString(payment_url)
            writeString(merged_certificates)

            if (total_price_sum != null) {
                writeInt(1)
                writeInt(total_price_sum)
            } else {
                writeInt(0)
            }

            writeString(user)

            // When present, the flag 1 is followed by all of the event's own fields, written by
            // its writeToParcel.
            if (event != null) {
                writeInt(1)
                event.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }

            if (updated_by != null) {
                writeInt(1)
                writeInt(updated_by)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation {
                // Arguments are positional and must match both the constructor order and the write
                // order; the !! on non-null string properties throws if the parcel holds null at
                // that position, as happens when the two orders drift apart.
                return Reservation(
                        parcel.readString()!!,
                        arrayListOf<Certificate>().apply {
                            // Reads the count written before the list, then builds that many
                            // certificates from the following bytes.
                            repeat(parcel.readInt()) {
                                add(Certificate.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        arrayListOf<Int>().apply {
                            // Same count-then-elements layout as on the write side, here for plain
                            // ints.
                            repeat(parcel.readInt()) {
                                add(parcel.readInt())
                            }
                        },
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        arrayListOf<Int>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readInt())
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt().let {
                            // A 0 flag yields null and consumes no further int; otherwise the next
                            // int is the value, keeping later reads aligned.
                            if (it == 0) {
                                null
                            } else {
                                parcel.readInt()
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                parcel.readInt()
                            }
                        },
                        parcel.readString(),
                        parcel.readInt().let {
                            if (it == 0) {
                                null
                            } else {
                                // The event's fields are only read when the flag was nonzero,
                                // matching the write side, which writes nothing after a 0 flag.
                                ReservationEvent.CREATOR.createFromParcel(parcel)
                            }
                        },
                        parcel.readInt().let {
                            // The last flag-and-value pair; reading must end here, because nothing
                            // else follows it on the write side.
                            if (it == 0) {
                                null
                            } else {
                                parcel.readInt()
                            }
                        }

                )
            }

            // Used when a Parcel reads an array of reservations; the slots start null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
