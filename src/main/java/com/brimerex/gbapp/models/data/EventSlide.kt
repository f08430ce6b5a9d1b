/*
 * Moves one event slide between Android components by flattening it into a Parcel and rebuilding
 * it field by field. writeToParcel and the Parcel constructor must walk the fields in exactly the
 * same order, since a Parcel stores no field names. CREATOR is the entry point Android uses to
 * reach that constructor. Nested images and the sponsor are written and read in place, in the same
 * stream, through their own methods.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventSlide(
    val id: Int = 0,
    val title: String = "",
    val slug: String? = null,
    val images: List<Image> = listOf(),
    val dates_txt: String = "",
    val discount: Int? = null,
    val filter_price: Int? = null,
    val instead_price: Int? = null,
    val price_currency: String? = null,
    val place_title: String? = null,
    val creative_ad_id: String? = null,
    val sponsor: Sponsor = Sponsor(),
    val remote_id: String = "",
    val status: String = "UNDEFINED",
    val not_season: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Instance built entirely from the constructor defaults: id 0, empty title, no images,
         * status UNDEFINED.
         */
        val Default = EventSlide()

        @JvmField val CREATOR: Parcelable.Creator<EventSlide> = object : Parcelable.Creator<EventSlide> {
            override fun createFromParcel(source: Parcel): EventSlide {
                return EventSlide(source)
            }

            override fun newArray(size: Int): Array<EventSlide?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(slug)
        // The size prefix tells the reader how many Image records follow, each written in place by
        // Image itself.
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(dates_txt)
        // A nullable Int is a presence flag followed by the value only when present: discount 15
        // writes 1 then 15, and null writes just 0.
        dest.writeInt(if (discount == null) 0 else 1)
        if (discount != null) {
            dest.writeInt(discount!!)
        }
        dest.writeInt(if (filter_price == null) 0 else 1)
        if (filter_price != null) {
            dest.writeInt(filter_price!!)
        }
        dest.writeInt(if (instead_price == null) 0 else 1)
        if (instead_price != null) {
            dest.writeInt(instead_price!!)
        }
        dest.writeString(price_currency)
        dest.writeString(place_title)
        dest.writeString(creative_ad_id)
        sponsor.writeToParcel(dest, flags)
        dest.writeString(remote_id)
        dest.writeString(status)
        // The Boolean is stored as an Int and read back as true for any nonzero value.
        dest.writeInt(if (not_season) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString(),
        mutableListOf<Image>().let { list ->
            repeat(source.readInt()) {
                list.add(Image.CREATOR.createFromParcel(source))
            }
            list
        },
        source.readString()!!,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        Sponsor.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
    )
}
