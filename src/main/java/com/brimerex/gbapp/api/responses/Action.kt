/*
 * Holds one action record, with its places, images, dates, prices, flags, sponsor and tags, and
 * lets Android pass it between components as a Parcelable while exposing the IAction fields.
 * writeToParcel flattens the properties into a Parcel in a fixed order, and the private
 * constructor reads them back in exactly that order, so the two must always be changed together.
 * Lists go out as a count followed by their items, nested objects through their own writeToParcel
 * and CREATOR, and nullable numbers behind an int presence flag. The framework reaches the reader
 * through the static CREATOR field.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.ShortTag as Tag
import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.actions.IAction

/**
 * Every property has a default, so a record can be built from a partial source, and missing values
 * fall back to "UNDEFINED", empty strings, null, false, zero or empty lists.
 */
data class Action(
        override val id: Int = 0,
        val places: ArrayList<ActionPlace> = ArrayList(),
        override val images: ArrayList<Image> = ArrayList(),

        val countdown_type: String = "UNDEFINED",
        val countdown_datetime: String? = null,
        val url: String = "",
        val short_description: String = "",
        override val type: String = "UNDEFINED",
        val status: String = "UNDEFINED",
        val archiving_reason: String? = null,

        override val discount: Int? = null,
        override val instead_price: Int? = null,
        override val filter_price: Int? = null,

        val pushkin_card_payment: Boolean = false,
        val payment_on_spot: Boolean = false, // Оплата по прибытию

        override val dates_txt: String? = null,
        val reservation_count_text: String? = null,
        val views: Int? = null,
        val remote_id: String = "",
        override val title: String = "",
        override val place_title: String? = null,
        override val slug: String? = null,
        val best_reviews: Boolean = false,
        val hit: Boolean = false,
        val first_time: Boolean = false,
        val premiere: Boolean = false,
        val metros: List<Int> = emptyList(),

        val age_category: String? = null,

        val dates: List<ActionDate> = emptyList(),
        val comments_avg_rating: Float? = null,
        val block_1_title: String? = null,
        val block_1_description: String? = null,
        val block_2_title: String? = null,
        val block_2_description: String? = null,
        val countdown_tickets: Int = 0,
        val date_unknown: Boolean = false,
        val show_crm: Boolean = false,
        val show_partner: Boolean = false,
        val sponsor: ActionSponsor = ActionSponsor(),
        val tags: ArrayList<Tag> = ArrayList(),
        val text_timetable: String? = null,
        val with_open_date: Boolean = false,
        val reserved_tickets: Int = 0,
        val sale_closed_dates: ArrayList<Int> = ArrayList(),
        val display_price: String? = null,

        override val service_fee: Int? = null,
        override val smartbilet_url: String? = null,


        ) : Parcelable, IAction {

    // Reads fields by position. Kotlin evaluates arguments left to right, so each read consumes
    // the next slot written by writeToParcel. Adding, removing or reordering a property on one
    // side only shifts every later read. Strings that were written from non-null properties are
    // read with !!, which throws if that slot holds null.
    private constructor(source: Parcel) : this(
            source.readInt(),
            ArrayList<ActionPlace>().apply {
                // The count comes first, then that many items, so a count of 0 yields an empty
                // list. For example, two places are stored as 2 followed by each place's own
                // fields.
                repeat(source.readInt()) {
                    add(ActionPlace.CREATOR.createFromParcel(source))
                }
            },
            ArrayList<Image>().apply {
                repeat(source.readInt()) {
                    add(Image.CREATOR.createFromParcel(source))
                }
            },
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            ArrayList<Int>().apply {
                // Plain ints need no creator: metros [5, 7] is read back from the slots 2, 5, 7.
                repeat(source.readInt()) {
                    add(source.readInt())
                }
            },
            source.readString(),
            ArrayList<ActionDate>().apply {
                // Each ActionDate reads its own fields from the shared Parcel, so its layout must
                // match what ActionDate.writeToParcel produced inside this stream.
                repeat(source.readInt()) {
                    add(ActionDate.CREATOR.createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else source.readFloat(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            ActionSponsor.CREATOR.createFromParcel(source),
            ArrayList<Tag>().apply {
                // Tags are ShortTag instances imported under the alias Tag, so it is ShortTag's
                // CREATOR that reads them.
                repeat(source.readInt()) {
                    add(Tag.CREATOR.createFromParcel(source))
                }
            },
            source.readString(),
            source.readInt() != 0,
            source.readInt(),
            ArrayList<Int>().apply {
                repeat(source.readInt()) {
                    add(source.readInt())
                }
            },
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
    )

    // Returning 0 declares that no special contents, such as file descriptors, are in the
    // flattened data.
    override fun describeContents(): Int {
        return 0
    }

    // This order is the format the private constructor expects. Nested places, images, dates, the
    // sponsor and tags write themselves into the same Parcel with the same flags.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeInt(places.size)
        places.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(images.size)
        images.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(countdown_type)
        writeString(countdown_datetime)
        writeString(url)
        writeString(short_description)
        writeString(type)
        writeString(status)
        writeString(archiving_reason)
        // Nullable values are written as a presence flag followed by the value
        if (discount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discount)
        }
        if (instead_price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(instead_price)
        }
        if (filter_price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(filter_price)
        }
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        writeInt((if (pushkin_card_payment) 1 else 0))
        writeInt((if (payment_on_spot) 1 else 0))
        writeString(dates_txt)
        writeString(reservation_count_text)
        if (views == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(views)
        }
        writeString(remote_id)
        writeString(title)
        writeString(place_title)
        writeString(slug)
        writeInt((if (best_reviews) 1 else 0))
        writeInt((if (hit) 1 else 0))
        writeInt((if (first_time) 1 else 0))
        writeInt((if (premiere) 1 else 0))
        // metros is a read-only List but is written the same way as the ArrayLists, as its size
        // followed by each int.
        writeInt(metros.size)
        metros.forEach {
            writeInt(it)
        }
        writeString(age_category)
        writeInt(dates.size)
        dates.forEach {
            it.writeToParcel(this, flags)
        }
        if (comments_avg_rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The rating is written as a float after its flag, matching the readFloat on the
            // reading side. An int write here would misread every later field.
            writeFloat(comments_avg_rating)
        }
        writeString(block_1_title)
        writeString(block_1_description)
        writeString(block_2_title)
        writeString(block_2_description)
        writeInt(countdown_tickets)
        writeInt((if (date_unknown) 1 else 0))
        writeInt((if (show_crm) 1 else 0))
        writeInt((if (show_partner) 1 else 0))
        // The sponsor is non-null and is written without a presence flag, so the reader builds an
        // ActionSponsor unconditionally at this position.
        sponsor.writeToParcel(this, flags)
        writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(this, flags)
        }
        writeString(text_timetable)
        writeInt((if (with_open_date) 1 else 0))
        writeInt(reserved_tickets)
        // These are raw ints, with no creator, and are read back into a fresh ArrayList of the
        // same length.
        writeInt(sale_closed_dates.size)
        sale_closed_dates.forEach {
            writeInt(it)
        }
        writeString(display_price)
        // The last nullable int uses the same flag scheme. smartbilet_url follows it as the final
        // slot read by the constructor.
        if (service_fee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(service_fee)
        }
        writeString(smartbilet_url)
    }

    // Lets the framework rebuild an Action from a Parcel and allocate typed arrays. newArray
    // returns an array of nulls for the caller to fill.
    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(source: Parcel): Action = Action(source)
        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }
}
