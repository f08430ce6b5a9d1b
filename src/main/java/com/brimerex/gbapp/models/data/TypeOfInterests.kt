/*
 * Holds one interest type (id, optional slug, title, sort order, status, parent area id and a list
 * of tag ids) and passes it through a Parcel. Scalars are written in constructor order, then the
 * tags as a length followed by each value. `createFromParcel` reads them back in the same
 * sequence.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.AreasOfInterestsStatus

data class TypeOfInterests(
    val id: Int = 0,
    val slug: String? = null,
    val title: String = "",
    val sort_order: Int = 0,
    @AreasOfInterestsStatus val status: String = "UNDEFINED",
    val area_of_interests: Int = 0,
    val tags: List<Int> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeInt(sort_order)
        parcel.writeString(status)
        parcel.writeInt(area_of_interests)
        // The count comes first so the reader knows how many ints follow. For example, tags [4, 9]
        // are written as 2, 4, 9, and an empty list is written as a single 0.
        parcel.writeInt(tags.size)
        tags.forEach { num ->
            parcel.writeInt(num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeOfInterests> {
        override fun createFromParcel(parcel: Parcel): TypeOfInterests {
            val id = parcel.readInt()
            val slug = parcel.readString()
            val title = parcel.readString()
            val sort_order = parcel.readInt()
            val status = parcel.readString()
            val area_of_interests = parcel.readInt()
            val tags_series_length = parcel.readInt()
            // The list is presized from the count; the loop below then reads exactly that many
            // ints and no more.
            val tagsList = ArrayList<Int>(tags_series_length)
            for(i in 0 until tags_series_length) {
                tagsList.add(parcel.readInt())
            }
            val tags: List<Int> = tagsList

            // `title` and `status` are non-null when written, so the `!!` holds. `slug` stays
            // nullable and passes through unchanged.
            return TypeOfInterests(id, slug, title!!, sort_order, status!!, area_of_interests, tags)

        }

        override fun newArray(size: Int): Array<TypeOfInterests?> {
            return arrayOfNulls(size)
        }
    }
}
