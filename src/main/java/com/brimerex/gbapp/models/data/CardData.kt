/*
 * Holds the display data for one event card as an immutable data class that can be written to and
 * restored from a Parcel. writeToParcel flattens the fields in declaration order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

data class CardData(
    val eventId: Int = 0,
    val imageUrl: String = "",
    val tagsList: ArrayList<Int> = arrayListOf(),
    val newPrice: String = "",
    val oldPrice: String = "",
    val discount: String = "",
    val isFavoriteAvailable: Boolean = true,
    val isAds: Boolean = false,
    val title: String = "",
    val description: String? = null,
    val date: String = "",
    val location: String = "",
    val time: String = "",
    val upperTitle: String = "",
    val sponsor: Sponsor? = null,
    @ContentType val contentType: String = "",
    val status: String = "UNDEFINED",
    val not_season: Boolean = false,
    val price_currency: String? = null
) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel field by field. Strings other than
     * description and price_currency are asserted with !!, so a null in one of those slots throws
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        ArrayList<Int>().also { list ->
            val size = parcel.readInt()
            // The list is stored as a count followed by that many ints, so tags [3, 5] are read
            // back from 2, 3, 5.
            repeat(size) { list.add(parcel.readInt()) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.takeIf { it.readInt() != 0 }?.let { Sponsor.CREATOR.createFromParcel(it) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Booleans are written as 1 or 0 ints. Any change to this order must be mirrored in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(eventId)
        dest.writeString(imageUrl)
        dest.writeInt(tagsList.size)
        tagsList.forEach { dest.writeInt(it) }
        dest.writeString(newPrice)
        dest.writeString(oldPrice)
        dest.writeString(discount)
        dest.writeInt(if (isFavoriteAvailable) 1 else 0)
        dest.writeInt(if (isAds) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(date)
        dest.writeString(location)
        dest.writeString(time)
        dest.writeString(upperTitle)
        // A 1 or 0 flag comes first so the reader knows whether a Sponsor body follows. Inside
        // apply, writeToParcel is called on the sponsor itself, and run handles only the null
        // case.
        sponsor?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(contentType)
        dest.writeString(status)
        dest.writeInt(if (not_season) 1 else 0)
        dest.writeString(price_currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            return CardData(parcel)
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires when recreating the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardData> = Creator()
    }
}
