/*
 * A Parcelable model of one listing entry: a city, a departure point, an image, prices, flags,
 * text fields and a nearest event date. writeToParcel writes every field in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nested City, DeparturePoint, Image
 * and EventDate values are written inline through their own writeToParcel and rebuilt through
 * their own CREATOR. Any field added, removed or reordered must change both methods the same way,
 * or every later read is shifted.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.ReservationType

/**
 * The non-null String fields default to "UNDEFINED" or "" and are never written as null. That is
 * why createFromParcel can read them with !! for parcels produced by writeToParcel.
 */
data class LatestRandomCompilation(
    val id: Int = 0,
    val remote_id: String? = null,
    val city: City? = null,
    val has_further_dates: Boolean? = null,
    val departure_point: DeparturePoint? = null,
    val image: Image? = null,
    val countdown_type: String = "UNDEFINED",
    val countdown_datetime: String? = null,
    val short_description: String? = null,
    val type: String = "UNDEFINED",
    val status: String = "UNDEFINED",
    val not_season: Boolean = false,
    val discount: Int? = null,
    val instead_price: Int? = null,
    val filter_price: Int? = null,
    val price_currency: String? = null,
    val pushkin_card_payment: Boolean = false,
    val allowed_dolyame_payment: Boolean = false,
    val dates_txt: String = "",
    val reservation_count_text: String? = null,
    @ReservationType val reservation_type: String = "UNDEFINED",
    val views: Int? = null,
    val title: String = "",
    val title_short: String? = null,
    val place_title: String? = null,
    val slug: String? = null,
    val best_reviews: Boolean = false,
    val hit: Boolean = false,
    val first_time: Boolean = false,
    val premiere: Boolean = false,
    val prepayment: Boolean = false,
    val age_category: String? = null,
    val comments_avg_rating: Float?= null,
    val date_unknown: Boolean = false,
    val display_price: String? = null,
    val nearest_event: EventDate? = null,
    val purchase_button: String? = null,
): Parcelable {

    /**
     * Returning 0 declares that the flattened form carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are prefixed with a presence flag: 0 for null, 1 followed by the value otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it, so remote_id and the other nullable strings go straight in.
        parcel.writeInt(id)
        parcel.writeString(remote_id)
        // The flags argument is passed on to the nested writer, and the matching read goes through
        // City.CREATOR.
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1. Reading one int here would leave three states squeezed into two.
        if (has_further_dates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (has_further_dates) 1 else 0)
        }
        if (departure_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departure_point.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        // countdown_type through status are written as plain strings, so their position in this
        // sequence alone identifies them on read.
        parcel.writeString(countdown_type)
        parcel.writeString(countdown_datetime)
        parcel.writeString(short_description)
        parcel.writeString(type)
        parcel.writeString(status)
        // Non-null Booleans take a single int and are read back as a comparison against zero.
        parcel.writeInt(if (not_season) 1 else 0)
        // With the flag, discount = 15 writes 1 then 15, while discount = 0 writes 1 then 0. A
        // real zero therefore stays distinct from null.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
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
        parcel.writeString(price_currency)
        parcel.writeInt(if (pushkin_card_payment) 1 else 0)
        parcel.writeInt(if (allowed_dolyame_payment) 1 else 0)
        parcel.writeString(dates_txt)
        parcel.writeString(reservation_count_text)
        // reservation_type is written as its raw string, so the value survives unchanged whatever
        // @ReservationType allows.
        parcel.writeString(reservation_type)
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        parcel.writeString(title)
        parcel.writeString(title_short)
        parcel.writeString(place_title)
        parcel.writeString(slug)
        parcel.writeInt(if (best_reviews) 1 else 0)
        parcel.writeInt(if (hit) 1 else 0)
        parcel.writeInt(if (first_time) 1 else 0)
        parcel.writeInt(if (premiere) 1 else 0)
        parcel.writeInt(if (prepayment) 1 else 0)
        parcel.writeString(age_category)
        // The presence flag is an int, but the value that follows is written with writeFloat, so
        // the reader must switch from readInt to readFloat at this point.
        if (comments_avg_rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(comments_avg_rating)
        }
        parcel.writeInt(if (date_unknown) 1 else 0)
        parcel.writeString(display_price)
        if (nearest_event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nearest_event.writeToParcel(parcel, flags)
        }
        // purchase_button is the last value, and createFromParcel reads it last as well.
        parcel.writeString(purchase_button)
    }

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<LatestRandomCompilation> = object : Parcelable.Creator<LatestRandomCompilation>{
            override fun createFromParcel(parcel: Parcel): LatestRandomCompilation {
                // Kotlin evaluates named arguments in the order written, so the reads happen top
                // to bottom and must mirror writeToParcel exactly. Each nullable field first reads
                // its flag int, and only a nonzero flag triggers the value read. A parcel that
                // does not match this layout can make a !! read throw NullPointerException.
                return LatestRandomCompilation(
                    id = parcel.readInt(),
                    remote_id = parcel.readString(),
                    city = parcel.readInt().let { if(it == 0) null else City.CREATOR.createFromParcel(parcel)},
                    has_further_dates = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0},
                    departure_point = parcel.readInt().let { if(it == 0) null else DeparturePoint.CREATOR.createFromParcel(parcel)},
                    image = parcel.readInt().let { if(it == 0) null else Image.CREATOR.createFromParcel(parcel)},
                    countdown_type = parcel.readString()!!,
                    countdown_datetime = parcel.readString(),
                    short_description = parcel.readString(),
                    type = parcel.readString()!!,
                    status = parcel.readString()!!,
                    not_season = parcel.readInt() != 0,
                    discount = parcel.readInt().let { if(it == 0) null else parcel.readInt()},
                    instead_price = parcel.readInt().let { if(it == 0) null else parcel.readInt()},
                    filter_price = parcel.readInt().let { if(it == 0) null else parcel.readInt()},
                    price_currency = parcel.readString(),
                    pushkin_card_payment = parcel.readInt() != 0,
                    allowed_dolyame_payment = parcel.readInt() != 0,
                    dates_txt = parcel.readString()!!,
                    reservation_count_text = parcel.readString(),
                    reservation_type = parcel.readString()!!,
                    views = parcel.readInt().let { if(it == 0) null else parcel.readInt()},
                    title = parcel.readString()!!,
                    title_short = parcel.readString(),
                    place_title = parcel.readString(),
                    slug = parcel.readString(),
                    best_reviews = parcel.readInt() != 0,
                    hit = parcel.readInt() != 0,
                    first_time = parcel.readInt() != 0,
                    premiere = parcel.readInt() != 0,
                    prepayment = parcel.readInt() != 0,
                    age_category = parcel.readString(),
                    comments_avg_rating = parcel.readInt().let { if(it == 0) null else parcel.readFloat()},
                    date_unknown = parcel.readInt() != 0,
                    display_price = parcel.readString(),
                    nearest_event = parcel.readInt().let { if(it == 0) null else EventDate.CREATOR.createFromParcel(parcel)},
                    purchase_button = parcel.readString()
                )
            }

            // newArray supplies the typed array that the platform fills when a whole array of
            // these objects is unparcelled.
            override fun newArray(size: Int): Array<LatestRandomCompilation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
