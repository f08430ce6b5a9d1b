/*
 * Holds the optional filters, paging and ordering for an event list request and carries them
 * between Android components as a Parcelable. writeToParcel writes every field in declaration
 * order, putting a 0/1 marker before each nullable number. Creator.createFromParcel reads the
 * fields back in that same order and passes them positionally to the constructor. Both sides must
 * change together, because adding, removing or reordering a field on one side shifts every later
 * read.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcel
import android.os.Parcelable

/**
 * Only is_mobile (true), status ("active") and offset (0) have non-null defaults; every other
 * filter starts as null.
 */
data class EventQuery(
    val sponsor: String? = null,
    val places: String? = null,
    val slug: String? = null,
    val remote_id: String? = null,
    val filter_price__lte: Double? = null,
    val filter_price__gte: Double? = null,
    val categories: String? = null,
    val pushkin_card_payment: String? = null,
    val date_from: String? = null,
    val date_to: String? = null,
    val time_from: String? = null,
    val time_to: String? = null,
    override val cityId: Int? = null,
    val ids: List<String>? = null,
    val exclude_ids: String? = null,
    val managers: String? = null,
    val q: String? = null,
    val type: String? = null,
    val exclude_type: String? = null,
    override val is_mobile: Boolean = true,
    val r_created_at: String? = null,
    val r_date: String? = null,
    val tags: String? = null,
    val conjoined_tags: String? = null,
    override val status: String? = "active",
    val show_crm: String? = null,
    val show_partner: String? = null,
    val sponsors: String? = null,
    val ordering: String? = null,
    override val limit: Int? = null,
    override val offset: Int = 0
) : Parcelable, IBaseQueryData {


    /**
     * Returns 0 because the query holds only strings and numbers and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sponsor)
        dest.writeString(places)
        dest.writeString(slug)
        dest.writeString(remote_id)

        // Parcel has no nullable double, so 0 marks null and 1 comes before the value; for example
        // 500.0 writes 1 then 500.0, while null writes only 0.
        if (filter_price__lte == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(filter_price__lte)
        }

        if (filter_price__gte == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(filter_price__gte)
        }

        dest.writeString(categories)
        dest.writeString(pushkin_card_payment)
        dest.writeString(date_from)
        dest.writeString(date_to)
        dest.writeString(time_from)
        dest.writeString(time_to)

        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cityId)
        }

        // A null ids list is written so that createStringArrayList reads it back as null, not as
        // an empty list.
        dest.writeStringList(ids)
        dest.writeString(exclude_ids)
        dest.writeString(managers)
        dest.writeString(q)
        dest.writeString(type)
        dest.writeString(exclude_type)
        // The Boolean travels as an int, and the reader treats any non-zero value as true.
        dest.writeInt(if (is_mobile) 1 else 0)

        dest.writeString(r_created_at)
        dest.writeString(r_date)

        dest.writeString(tags)
        dest.writeString(conjoined_tags)
        dest.writeString(status)

        dest.writeString(show_crm)
        dest.writeString(show_partner)
        dest.writeString(sponsors)

        dest.writeString(ordering)

        // The reader checks != 0 here but == 0 for the other markers; both read a 0 marker as
        // null.
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        // offset is never null, so it has no marker and must stay the last int, matching the final
        // readInt.
        dest.writeInt(offset)
    }

    class Creator : Parcelable.Creator<EventQuery> {
        /**
         * The 31 arguments follow the constructor's parameter order. Because they are passed
         * positionally, a status written as null comes back as null rather than the "active"
         * default.
         */
        override fun createFromParcel(parcel: Parcel): EventQuery {
            return EventQuery(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        /**
         * Used when a Parcel restores an array of queries; the slots start null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<EventQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventQuery> = Creator()
    }
}
