/*
 * Bundles optional person filters, such as status, name, slug, id, several string filters, tags
 * and ordering, with limit and offset, and moves them through an Android Parcel. Every filter
 * defaults to null and offset defaults to 0, so PersonsQuery() carries only offset 0.
 * writeToParcel writes each property in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR is what Android calls to rebuild instances or arrays.
 */
package com.brimerex.gbapp.models.data.query

import android.os.Parcel
import android.os.Parcelable

data class PersonsQuery(
    val status: String? = null,
    val last_name: String? = null,
    val last_name__startswith: String? = null,
    val slug: String? = null,
    val id: Int?= null,
    val event__in: String? = null,
    val specialization__in: String? = null,
    val place__in: String? = null,
    val material_compilations__in: String? = null,
    val tags: String? = null,
    val conjoined_tags: String? = null,
    val ordering: String? = null,

    override val limit: Int? = null,
    override val offset: Int = 0
): Parcelable, ILimitsQueryData {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(last_name)
        parcel.writeString(last_name__startswith)
        parcel.writeString(slug)
        // id sits between slug and event__in. Moving this line without moving the matching read
        // desynchronizes every later read.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(event__in)
        parcel.writeString(specialization__in)
        parcel.writeString(place__in)
        parcel.writeString(material_compilations__in)
        parcel.writeString(tags)
        parcel.writeString(conjoined_tags)
        parcel.writeString(ordering)
        // For example, limit = 20 writes 1, then 20, then offset, while a null limit writes only 0
        // before offset.
        limit?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonsQuery> {
        override fun createFromParcel(parcel: Parcel): PersonsQuery {
            return PersonsQuery(parcel)
        }

        override fun newArray(size: Int): Array<PersonsQuery?> {
            return arrayOfNulls(size)
        }
    }
}
