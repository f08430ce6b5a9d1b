/*
 * Describes one category of an event as an immutable value with a default for every field, and
 * carries it between Android components as a Parcelable. writeToParcel writes the fields in one
 * fixed order, and the nested Creator rebuilds the object by reading them back in that same order,
 * so the two form one wire format that must change together. The platform finds the Creator
 * through the companion's CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.brimerex.gbapp.models.constants.CategoryStatus

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 */
@Keep
data class EventCategory(
    val id: Int = 0,
    val quantity: Int = 0,
    val position: Int = 0,
    val max_quantity: Int = 0,
    val event: Int = 0,
    val sold: Int = 0,
    val estimation: Int? = null,
    val smartbilet_id: Int? = null,
    val total_quota: Int? = null,
    val remainder: String? = null,
    val remote_id: String = "",
    val title: String = "",
    val price: String = "",
    @CategoryStatus val status: String = "UNDEFINED",
    val discount: String? = null,
    val fee: String? = null,
    val buy_form_text: String? = null,
    val product_bx_id: String? = null,
    val is_unlimited: Boolean = false,
    val is_active: Boolean = false,
    val show_remainder: Boolean = false,
): Parcelable {

    /**
     * Adding, removing or reordering a write here without the same change in createFromParcel
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(quantity)
        dest.writeInt(position)
        dest.writeInt(max_quantity)
        dest.writeInt(event)
        dest.writeInt(sold)
        // Nullable ints are written as a presence flag followed by the value
        if (estimation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(estimation)
        }
        if (smartbilet_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smartbilet_id)
        }
        if (total_quota == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total_quota)
        }
        // Nullable strings need no flag, because readString returns null for a null written by
        // writeString. The four non-null ones (remote_id, title, price, status) are read back with
        // !!.
        dest.writeString(remainder)
        dest.writeString(remote_id)
        dest.writeString(title)
        dest.writeString(price)
        dest.writeString(status)
        dest.writeString(discount)
        dest.writeString(fee)
        dest.writeString(buy_form_text)
        dest.writeString(product_bx_id)
        // Booleans go out as 1 or 0 and come back as true for any non-zero int.
        dest.writeInt(if (is_unlimited) 1 else 0)
        dest.writeInt(if (is_active) 1 else 0)
        dest.writeInt(if (show_remainder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventCategory> {
        override fun createFromParcel(parcel: Parcel): EventCategory {
            // Arguments are positional, so this list is the read order. For estimation = null and
            // smartbilet_id = 7 the parcel holds 0, 1, 7: the first flag reads 0 and yields null
            // without consuming a value, and the next flag reads 1 followed by 7.
            return EventCategory(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCategory> = Creator()
    }
}
