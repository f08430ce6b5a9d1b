/*
 * Carries one favorited event's listing data (prices, images, date text, flags and status) and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order, because a Parcel holds only a
 * sequence of values with no field names. Nullable ints go out as a presence flag followed by the
 * value. Booleans go out as 1 or 0. The image list goes out as a count followed by each image
 * written in turn.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class FavoriteEvent(
    val id: Int = 0,
    val title: String = "",
    val filter_price:Int? = null,
    val instead_price:Int? = null,
    val price_currency:String? = null,
    val discount:Int? = null,
    val images: List<Image> = listOf(),
    val dates_txt:String = "",
    val views: Int? = null,
    val place_title:String? = null,
    val best_reviews: Boolean = false,
    val hit: Boolean = false,
    val first_time: Boolean = false,
    val premiere: Boolean =false,
    val prepayment: Boolean =false,
    val age_category:String? = null,
    val status: String = "UNDEFINED",
    val not_season:Boolean =false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // A nullable Int is written as a flag: 0 for null, or 1 followed by the value. For
        // example, filter_price 1500 writes 1 and then 1500, while null writes only 0.
        if (filter_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filter_price!!)
        }
        if (instead_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instead_price!!)
        }
        // price_currency is written directly because writeString accepts null and readString gives
        // null back.
        parcel.writeString(price_currency)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount!!)
        }
        // The count goes first so that the reader knows how many images to read with repeat. An
        // empty list writes just 0.
        parcel.writeInt(images.size)
        for (x in images) {
            x.writeToParcel(parcel, flags)
        }
        parcel.writeString(dates_txt)
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views!!)
        }
        parcel.writeString(place_title)
        // Booleans are stored as ints, 1 for true and 0 for false, and are read back with != 0.
        parcel.writeInt(if (best_reviews) 1 else 0)
        parcel.writeInt(if (hit) 1 else 0)
        parcel.writeInt(if (first_time) 1 else 0)
        parcel.writeInt(if (premiere) 1 else 0)
        parcel.writeInt(if (prepayment) 1 else 0)
        parcel.writeString(age_category)
        parcel.writeString(status)
        parcel.writeInt(if (not_season) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteEvent> {
        override fun createFromParcel(parcel: Parcel): FavoriteEvent {
            return FavoriteEvent(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                arrayListOf<Image>().apply {
                    repeat(parcel.readInt()) {
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoriteEvent?> {
            return arrayOfNulls(size)
        }
    }
}
