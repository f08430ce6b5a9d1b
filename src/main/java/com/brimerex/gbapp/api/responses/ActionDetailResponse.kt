/*
 * Holds the full detail record of one action and lets it travel between Android components as a
 * Parcel. Every constructor parameter has a default, and the properties marked override satisfy
 * IAction. writeToParcel writes the properties in declaration order, and the private constructor
 * reads them back in the same order. CREATOR is what Android calls to rebuild an instance. Any
 * added, removed or reordered field must be changed in both the writer and the reader, or every
 * later value is read from the wrong position.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Date
import com.brimerex.gbapp.models.data.DatesTxtDetailed
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.actions.IAction

/**
 * Nullable properties may be absent; non-null ones fall back to empty strings, zero, false, empty
 * lists or the "UNDEFINED" marker. The override properties carry the values IAction exposes: id,
 * title, type, slug, images, the price fields and the place and date text.
 */
data class ActionDetailResponse(
    val activated_at: String? = null,
    val addresses_for_reservations: String? = null,
    val age_category: String? = null,
    val best_reviews: Boolean = false,
    val categories: List<Int> = emptyList(),
    val cerificate_service_fee: String? = null,
    val city: String? = null,
    val condition: String? = null,
    val condition_title: String? = null,
    val countdown_datetime: String? = null,
    val countdown_type: String = "UNDEFINED",
    val created_at: String = "",
    val dates: ArrayList<Date> = arrayListOf(),
    override val dates_txt: String? = null,
    val dates_txt_detailed: DatesTxtDetailed? = null,
    val description: String = "",
    override val discount: Int? = null,
    val duration: String? = null,
    val estimation: Int? = null,
    val event_categories: List<EventCategory> = emptyList(),
    val fee: Int = 0,
    override val filter_price: Int? = null,
    val first_time: Boolean = false,
    val hit: Boolean = false,
    override val id: Int = 0,
    override val images: ArrayList<Image> = arrayListOf(),
    override val instead_price: Int? = null,
    val is_favorite: Int? = null,
    val is_mobile: Boolean = false,
    val is_unlimited: Boolean = false,
    val is_web: Boolean = false,
    val manager: String? = null,
    val max_count_per_user: Int = 0,
    val max_count_total: Int? = null,
    val metros: List<Int> = emptyList(),
    val notification_email: Int? = null,
    val notification_popup: Int? = null,
    val partner_price: Int? = null,
    val payment: String = "",
    val places: ArrayList<EventPlace> = arrayListOf(),
    override val place_title: String? = null,
    val potency: Int? = null,
    val price: String? = null,
    val related_events: List<Int> = emptyList(),
    val remote_id: String? = null,
    val seo_canonical: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val seo_keywords: String? = null,
    val seo_title: String? = null,
    override val service_fee: Int? = null,
    val short_description: String = "",
    val show_crm: Boolean = false,
    val show_index_bottom: Boolean = false,
    val show_index_top: Boolean = false,
    val show_partner: Boolean = false,
    override val slug: String? = null,
    val smartbilet_id: String? = null,
    val smartbilet_type: String? = null,
    override val smartbilet_url: String? = null,
    val spent_on_advertising: String = "",
    val sponsor: EventSlideSponsor = EventSlideSponsor(),
    val status: String = "",
    val reservation_by_name_only: Boolean = false,
    override val title: String = "",
    override val type: String = "UNDEFINED",
    val updated_at: String = "",
    val url: String = "",
    val video_url: String? = null,
    val views: Int? = null,
    val views_per_3days: Int = 0,
    val ym_open: String? = null,
    val ym_submit: String? = null,
    val purchase_button: String? = null,
    val block_1_title: String? = null,
    val block_1_description: String? = null,
    val block_2_title: String? = null,
    val block_2_description: String? = null,
    val with_open_date: Boolean = false
) : Parcelable, IAction {

    // Reads the fields in the order writeToParcel writes them; nullable values carry a presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        MutableList(parcel.readInt()) { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<Date>().apply { repeat(parcel.readInt()) { add(Date.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        if (parcel.readInt() == 0) null else DatesTxtDetailed.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        MutableList(parcel.readInt()) { EventCategory.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        arrayListOf<Image>().apply { repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        MutableList(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<EventPlace>().apply { repeat(parcel.readInt()) { add(EventPlace.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        MutableList(parcel.readInt()) { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcelableCreator<EventSlideSponsor>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Writes values with no names or offsets, so the reader must mirror this sequence step for
    // step. A Boolean becomes an int 1 or 0. A nullable Int becomes a 0 flag, or a 1 flag followed
    // by the value. A list becomes its size followed by its elements. Strings go through
    // writeString, which accepts null. For example, discount = 15 writes 1 then 15, and a null
    // discount writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activated_at)
        parcel.writeString(addresses_for_reservations)
        parcel.writeString(age_category)
        // The reader turns this back into a Boolean with readInt() != 0, so any nonzero value
        // reads as true.
        parcel.writeInt(if (best_reviews) 1 else 0)
        // The size comes first because the reader passes it to MutableList(size). An empty list
        // writes just 0 and no elements.
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeInt(it) }
        parcel.writeString(cerificate_service_fee)
        parcel.writeString(city)
        parcel.writeString(condition)
        parcel.writeString(condition_title)
        parcel.writeString(countdown_datetime)
        // countdown_type and created_at are non-null, so the reader applies !! to them; a null
        // string in these slots would throw on read.
        parcel.writeString(countdown_type)
        parcel.writeString(created_at)
        parcel.writeInt(dates.size)
        // Each Date writes its own fields inline with no length marker. The read depends on
        // Date.CREATOR consuming exactly what Date.writeToParcel wrote.
        dates.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(dates_txt)
        // A 0 flag stands in for the whole nested object, so nothing else is written for it when
        // it is null.
        if (dates_txt_detailed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); dates_txt_detailed.writeToParcel(
            parcel,
            flags
        )
        }
        // description is non-null and has no presence flag, unlike the nullable Int fields around
        // it.
        parcel.writeString(description)
        if (discount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(discount)
        }
        parcel.writeString(duration)
        if (estimation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(estimation)
        }
        // Categories are nested Parcelables, rebuilt one by one through EventCategory.CREATOR
        // after the count is read.
        parcel.writeInt(event_categories.size)
        event_categories.forEach { it.writeToParcel(parcel, flags) }
        // fee is a non-null Int, written as a bare int with no flag. The reader takes it with a
        // single readInt.
        parcel.writeInt(fee)
        if (filter_price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(filter_price)
        }
        parcel.writeInt(if (first_time) 1 else 0)
        parcel.writeInt(if (hit) 1 else 0)
        // id is written as a bare int. The default 0 goes through the same way as any other value.
        parcel.writeInt(id)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        // instead_price and is_favorite are both nullable, so each is written as its own
        // flag-and-value pair, one after the other.
        if (instead_price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(instead_price)
        }
        if (is_favorite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(is_favorite)
        }
        parcel.writeInt(if (is_mobile) 1 else 0)
        parcel.writeInt(if (is_unlimited) 1 else 0)
        parcel.writeInt(if (is_web) 1 else 0)
        parcel.writeString(manager)
        // max_count_per_user is non-null and takes one slot. The nullable max_count_total that
        // follows takes one or two slots, depending on its flag.
        parcel.writeInt(max_count_per_user)
        if (max_count_total == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(max_count_total)
        }
        // metros is written like categories and related_events: a count followed by raw ints.
        parcel.writeInt(metros.size)
        metros.forEach { parcel.writeInt(it) }
        if (notification_email == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(notification_email)
        }
        if (notification_popup == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(notification_popup)
        }
        if (partner_price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(partner_price)
        }
        // payment is non-null, so the reader uses !! here.
        parcel.writeString(payment)
        // Places are written inline through their own writeToParcel and read back with
        // EventPlace.CREATOR.
        parcel.writeInt(places.size)
        places.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(place_title)
        if (potency == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(potency)
        }
        // price is a String, unlike the Int price fields, so it is written as a string with no
        // presence flag.
        parcel.writeString(price)
        parcel.writeInt(related_events.size)
        related_events.forEach { parcel.writeInt(it) }
        parcel.writeString(remote_id)
        parcel.writeString(seo_canonical)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_title)
        // service_fee is one of the IAction properties and uses the same flag encoding as the
        // other nullable Ints.
        if (service_fee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(service_fee)
        }
        // From short_description through the four show_ flags, the reader expects one string
        // followed by four ints.
        parcel.writeString(short_description)
        parcel.writeInt(if (show_crm) 1 else 0)
        parcel.writeInt(if (show_index_bottom) 1 else 0)
        parcel.writeInt(if (show_index_top) 1 else 0)
        parcel.writeInt(if (show_partner) 1 else 0)
        parcel.writeString(slug)
        parcel.writeString(smartbilet_id)
        parcel.writeString(smartbilet_type)
        parcel.writeString(smartbilet_url)
        parcel.writeString(spent_on_advertising)
        // sponsor is non-null and is written with no presence flag. The reader rebuilds it with
        // kotlinx.parcelize's parcelableCreator instead of a CREATOR field.
        sponsor.writeToParcel(parcel, flags)
        parcel.writeString(status)
        // reservation_by_name_only sits between status and title in both the declaration and the
        // read order, so moving it in only one place would shift the fields that follow it.
        parcel.writeInt(if (reservation_by_name_only) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeString(url)
        parcel.writeString(video_url)
        // views is nullable and gets a flag, but views_per_3days right after it is a plain int.
        if (views == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1); parcel.writeInt(views)
        }
        parcel.writeInt(views_per_3days)
        // The trailing optional strings are written as nullable strings, and the reader takes them
        // without !!.
        parcel.writeString(ym_open)
        parcel.writeString(ym_submit)
        parcel.writeString(purchase_button)
        parcel.writeString(block_1_title)
        parcel.writeString(block_1_description)
        parcel.writeString(block_2_title)
        parcel.writeString(block_2_description)
        // This is the last value, and it matches the reader's final readInt() != 0. Anything
        // appended to the class must go after it on both sides.
        parcel.writeInt(if (with_open_date) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionDetailResponse> {
            // Hands the parcel to the private constructor, which consumes the values in
            // writeToParcel order.
            override fun createFromParcel(parcel: Parcel): ActionDetailResponse =
                ActionDetailResponse(parcel)

            // Gives Android a correctly typed array of nulls to fill when it unparcels arrays of
            // this class.
            override fun newArray(size: Int): Array<ActionDetailResponse?> = arrayOfNulls(size)
        }
    }
}
