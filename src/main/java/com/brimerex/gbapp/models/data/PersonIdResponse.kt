/*
 * Holds one person-style record with names, counters, texts, SEO fields, video links, photo,
 * specialization and material lists and a rating, and makes it Parcelable. writeToParcel puts the
 * fields into a Parcel in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. Nullable numbers carry a 0/1 presence flag before the
 * value. Each list is written as a count followed by its items, which are written by each item's
 * own writeToParcel and read back with that type's CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PersonIdResponse(
    val id: Int = 0,
    val slug: String? = null,
    val first_name: String= "",
    val last_name: String? = null,
    val patronymic: String? = null,
    val comments_avg_rating: Float? = null,
    val comments_count: Int? = null,
    val views: Int? = null,
    val date_of_birth: String? = null,
    val description: String= "",
    val description_le: String? = null,
    val description_md: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val seo_keywords: String? = null,
    val seo_title: String? = null,
    val video_cover: String? = null,
    val video_url: String? = null,
    val photos : List<Image> = emptyList(),
    val specializations : List<Specialization> = emptyList(),
    val materials : List<Material> = emptyList(),
    val rating: Rating=Rating()

): Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them, and any mismatch shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Image>().apply {
            // The count written before the list sets how many Image entries to read, and a count
            // of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(Image.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<Specialization>().apply {
            repeat(parcel.readInt()) {
                add(Specialization.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<Material>().apply {
            repeat(parcel.readInt()) {
                add(Material.CREATOR.createFromParcel(parcel))
            }
        },
        Rating.CREATOR.createFromParcel(parcel),

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(patronymic)
        // A leading 0 marks null and a 1 marks a value that follows, so 4.5 is written as 1 then
        // 4.5, and the constructor checks this flag before reading the value.
        if (comments_avg_rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(comments_avg_rating)
        }
        if (comments_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments_count)
        }
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        parcel.writeString(date_of_birth)
        parcel.writeString(description)
        parcel.writeString(description_le)
        parcel.writeString(description_md)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_title)
        parcel.writeString(video_cover)
        parcel.writeString(video_url)
        // Each list goes out as its size and then its items, so two photos become 2 followed by
        // two Image records.
        parcel.writeInt(photos.size)
        for (image in photos) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(specializations.size)
        for (specialization in specializations) {
            specialization.writeToParcel(parcel, flags)
        }
        parcel.writeInt(materials.size)
        for (material in materials) {
            material.writeToParcel(parcel, flags)
        }
        // Rating is written last and is always present, because the constructor reads it without a
        // flag.
        rating.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PersonIdResponse> {
        override fun createFromParcel(parcel: Parcel): PersonIdResponse {
            return PersonIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<PersonIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
