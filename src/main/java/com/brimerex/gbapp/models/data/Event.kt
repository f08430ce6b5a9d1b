/*
 * Event is a listing model that implements Parcelable by hand, so it can be passed between Android
 * components. writeToParcel writes every field in declaration order, and the private constructor
 * reads them back in the same order, so both must always change together. Nullable numbers,
 * booleans and nested objects are preceded by a 1 or 0 presence int. Nullable strings rely on
 * writeString and readString carrying null themselves. Nested CityShort, Image and EventDate
 * values write their own fields inline, in the middle of this parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.ReservationType

/**
 * Every property has a default, so Event() builds an empty placeholder without arguments.
 */
data class Event(

    val id: Int = 0,

    val remote_id: String = "",

    val city: CityShort? = null,

    val has_further_dates: Boolean? = null,

    val image: Image = Image(),

    val countdown_type: String = "UNDEFINED",

    val countdown_datetime: String? = null,

    val short_description: String = "",

    val type: String = "UNDEFINED",

    val status: String = "UNDEFINED",

    val not_season: Boolean = false,

    val discount: Int? = null,

    val instead_price: Int? = null,

    val filter_price: Int? = null,

    val pushkin_card_payment: Boolean = false,

    val allowed_dolyame_payment: Boolean = false,

    val dates_txt: String = "",

    val reservation_count_text: String? = null,

    @ReservationType
    val reservation_type: String = "UNDEFINED",

    val title: String = "",

    val views: Int? = null,

    val title_short: String? = null,

    val place_title: String? = null,

    val slug: String? = null,

    val best_reviews: Boolean = false,

    val hit: Boolean = false,

    val first_time: Boolean = false,

    val premiere: Boolean = false,

    val prepayment: Boolean = false,

    val age_category: String? = null,

    val comments_avg_rating: Float? = null,

    val date_unknown: Boolean = false,

    val display_price: String? = null,

    val nearest_event: EventDate? = null,

    val purchase_button: String? = null,

    val price_amount: String? = null,

    val price_currency: String? = null

) : Parcelable {

    /**
     * Arguments are positional and must line up with the property order. Strings read with !!
     * throw NullPointerException if the slot held null, so those fields must never be written as
     * null. For has_further_dates, true arrives as 1,1, false as 1,0 and null as a single 0.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcelableCreator<CityShort>().createFromParcel(parcel) else null,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() != 0) EventDate.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Each write here must match, in order and type, a read in the private constructor, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(remote_id)
        // After the 1 flag the city writes its own fields directly, and
        // parcelableCreator<CityShort>() on the read side expects that same layout.
        if(city != null) {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Two ints are needed to keep three states: absent, false and true.
        if(has_further_dates != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (has_further_dates) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Image is non-null, so it gets no presence flag and is always read back through
        // Image.CREATOR.
        image.writeToParcel(parcel, flags)
        parcel.writeString(countdown_type)
        // No flag here, because writeString accepts null and readString returns it.
        parcel.writeString(countdown_datetime)
        parcel.writeString(short_description)
        parcel.writeString(type)
        parcel.writeString(status)
        // Booleans travel as ints, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (not_season == true) 1 else 0)
        // A discount of 15 is written as 1,15 and null as a lone 0; the reader reads the flag
        // first and reads the value only when the flag is non-zero.
        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        } else {
            parcel.writeInt(0)
        }
        if (instead_price != null) {
            parcel.writeInt(1)
            parcel.writeInt(instead_price)
        } else {
            parcel.writeInt(0)
        }
        if (filter_price != null) {
            parcel.writeInt(1)
            parcel.writeInt(filter_price)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (pushkin_card_payment == true) 1 else 0)
        parcel.writeInt(if (allowed_dolyame_payment == true) 1 else 0)
        parcel.writeString(dates_txt)
        parcel.writeString(reservation_count_text)
        parcel.writeString(reservation_type)
        parcel.writeString(title)
        if (views != null) {
            parcel.writeInt(1)
            parcel.writeInt(views)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title_short)
        parcel.writeString(place_title)
        parcel.writeString(slug)
        parcel.writeInt(if (best_reviews == true) 1 else 0)
        parcel.writeInt(if (hit == true) 1 else 0)
        parcel.writeInt(if (first_time == true) 1 else 0)
        parcel.writeInt(if (premiere == true) 1 else 0)
        parcel.writeInt(if (prepayment == true) 1 else 0)
        parcel.writeString(age_category)
        // The float is written only after a 1 flag, which matches readFloat being called only when
        // the flag is non-zero.
        if (comments_avg_rating != null) {
            parcel.writeInt(1)
            parcel.writeFloat(comments_avg_rating)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (date_unknown == true) 1 else 0)
        parcel.writeString(display_price)
        // As with city, the nested EventDate fields follow the flag inline and are read by
        // EventDate.CREATOR.
        if (nearest_event != null) {
            parcel.writeInt(1)
            nearest_event.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // These three strings end the layout, so a new field is easiest to add here and at the end
        // of the constructor's reads.
        parcel.writeString(purchase_button)
        parcel.writeString(price_amount)
        parcel.writeString(price_currency)
    }

    /**
     * Zero means the parcel holds no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Event the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * The framework fills the returned slots, so they start as null.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
