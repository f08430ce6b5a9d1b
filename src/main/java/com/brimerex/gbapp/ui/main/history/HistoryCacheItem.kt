/*
 * Holds one cached history entry as an IAction that can travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field, so both must change
 * together and in the same order. Images are delegated to Image's own parcel methods, and nullable
 * integers pass through a presence flag.
 */
package com.brimerex.gbapp.ui.main.history

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.actions.IAction

data class HistoryCacheItem (
    override val id: Int,
    override val images: ArrayList<Image> = arrayListOf(),
    override val discount: Int?,
    override val type: String,
    override val smartbilet_url: String? = null,
    override val title: String,
    override val service_fee: Int? = null,
    override val dates_txt: String? = null,
    override val instead_price: Int? = null,
    override val filter_price: Int?,
    override val slug: String? = null,
    override val place_title: String? = null
) : Parcelable, IAction{

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
     * companion's name must stay.
     */
    companion object CREATOR : Parcelable.Creator<HistoryCacheItem> {
        override fun createFromParcel(parcel: Parcel): HistoryCacheItem {
            val id = parcel.readInt()
            // The count comes first so the loop knows how many Image records follow; a count of 2
            // means two Image.createFromParcel calls.
            val imagesCount = parcel.readInt()
            val images = ArrayList<Image>(imagesCount)
            for (i in 0 until imagesCount) {
                images.add(Image.createFromParcel(parcel))
            }
            // The flag decides whether a second int is read; written as [1, 15] this yields 15,
            // while [0] yields null and reads nothing more.
            val discount = if (parcel.readInt() == 0) null else parcel.readInt()
            // type and title are non-null here, so a null string in the parcel at these positions
            // throws.
            val type = parcel.readString()!!
            val smartbiletUrl = parcel.readString()
            val title = parcel.readString()!!
            val serviceFee = if (parcel.readInt() == 0) null else parcel.readInt()
            val datesTxt = parcel.readString()
            val insteadPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val filterPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val slug = parcel.readString()
            val placeTitle = parcel.readString()
            return HistoryCacheItem(id, images, discount, type, smartbiletUrl, title, serviceFee, datesTxt, insteadPrice, filterPrice, slug, placeTitle)
        }

        /**
         * Required by Parcelable.Creator to build arrays of this type, filled with nulls.
         */
        override fun newArray(size: Int): Array<HistoryCacheItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The size is written ahead of the images so createFromParcel can loop exactly that many
        // times.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(type)
        parcel.writeString(smartbilet_url)
        parcel.writeString(title)
        if (service_fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(service_fee)
        }
        parcel.writeString(dates_txt)
        if (instead_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instead_price)
        }
        if (filter_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filter_price)
        }
        parcel.writeString(slug)
        parcel.writeString(place_title)
    }
}
