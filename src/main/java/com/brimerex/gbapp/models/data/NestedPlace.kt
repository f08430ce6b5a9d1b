/*
 * NestedPlace is a place record whose fields all have defaults, and it copies itself to and from
 * an Android Parcel by hand. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order, so adding, removing or reordering a
 * field means changing both methods together. Nullable Int, Float and Boolean fields are written
 * as a presence flag followed by the value only when present. The categories list is written as
 * its size followed by each element.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class NestedPlace(
    val id: Int = 0,
    val addresses: List<String> = emptyList(),
    val title: String = "",
    val seo_title: String? = null,
    val seo_description: String? = null,
    val slug: String? = null,
    val remote_id: String = "",
    val description: String? = null,
    val short_description: String = "",
    val phone_number: String? = null,
    val vk: String? = null,
    val site: String? = null,
    val video_url: String? = null,
    val views: Int = 0,
    val views_per_3days: Int = 0,
    val comments_count: Int? = null,
    val city: Int = 0,
    val categories: List<Int> = emptyList(),
    val comments_avg_rating: Float? = null,
    val events_count: Int? = null,
    val created_at: String? = null,
    val video_cover: String? = null,
    val updated_at: String? = null,
    val status: String = "UNDEFINED",
    val show_on_index: Boolean? = null,

    val coordinates_list: List<String> = emptyList(),
): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeStringList(addresses)
        dest.writeString(title)
        dest.writeString(seo_title)
        dest.writeString(seo_description)
        dest.writeString(slug)
        dest.writeString(remote_id)
        dest.writeString(description)
        dest.writeString(short_description)
        dest.writeString(phone_number)
        dest.writeString(vk)
        dest.writeString(site)
        dest.writeString(video_url)
        dest.writeInt(views)
        dest.writeInt(views_per_3days)
        // The flag is 0 for null and 1 for a value, with the value written only after a 1. For
        // example, comments_count = 5 writes 1 then 5, while null writes just 0. The reader must
        // therefore check the flag before reading the value.
        if (comments_count == null)
            dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            dest.writeInt(comments_count!!)
        }
        dest.writeInt(city)
        // The size comes first so the reader knows how many ints follow. An empty list writes only
        // the 0.
        dest.writeInt(categories.size)
        categories.forEach {
            dest.writeInt(it)
        }
        if (comments_avg_rating == null)
            dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            dest.writeFloat(comments_avg_rating!!)
        }
        if (events_count == null)
            dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            dest.writeInt(events_count!!)
        }
        dest.writeString(created_at)
        dest.writeString(video_cover)
        dest.writeString(updated_at)
        dest.writeString(status)
        if (show_on_index == null)
            dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            // The Boolean is stored as an int after its presence flag. So null writes one int,
            // true writes 1 then 1, and false writes 1 then 0.
            dest.writeInt(if (show_on_index!!) 0x1 else 0x0)
        }
        // This is the last field written, and createFromParcel reads it last.
        dest.writeStringList(coordinates_list)
    }

    /**
     * The Android framework finds the creator through a static field named CREATOR. A companion
     * object with this name provides that field.
     */
    companion object CREATOR : Parcelable.Creator<NestedPlace> {
        override fun createFromParcel(parcel: Parcel): NestedPlace {
            val id = parcel.readInt()
            val addresses = parcel.createStringArrayList()
            val title = parcel.readString()
            val seo_title = parcel.readString()
            val seo_description = parcel.readString()
            val slug = parcel.readString()
            val remote_id = parcel.readString()
            val description = parcel.readString()
            val short_description = parcel.readString()
            val phone_number = parcel.readString()
            val vk = parcel.readString()
            val site = parcel.readString()
            val video_url = parcel.readString()
            val views = parcel.readInt()
            val views_per_3days = parcel.readInt()
            var comments_count: Int? = null
            // Any nonzero flag counts as present, which matches the 1 written by writeToParcel.
            if (parcel.readInt() != 0x0) {
                comments_count = parcel.readInt()
            }
            val city = parcel.readInt()
            // The count written before the elements sizes the list and sets how many ints are
            // read.
            val categoriesLength = parcel.readInt()
            val categories = ArrayList<Int>(categoriesLength)
            (0 until categoriesLength).forEach { _ ->
                categories.add(parcel.readInt())
            }
            var comments_avg_rating: Float? = null
            if (parcel.readInt() != 0x0) {
                comments_avg_rating = parcel.readFloat()
            }
            var events_count: Int? = null
            if (parcel.readInt() != 0x0) {
                events_count = parcel.readInt()
            }
            val created_at = parcel.readString()
            val video_cover = parcel.readString()
            val updated_at = parcel.readString()
            val status = parcel.readString()
            var show_on_index: Boolean? = null
            if (parcel.readInt() != 0x0) {
                // A nonzero int becomes true, so 1 becomes true and 0 becomes false.
                show_on_index = parcel.readInt() != 0x0
            }
            val coordinates_list = parcel.createStringArrayList()

            // The !! assertions rely on writeToParcel having written these fields from non-null
            // values. A parcel that holds null in one of these positions makes this call throw a
            // NullPointerException.
            return NestedPlace(
                id,
                addresses!!,
                title!!,
                seo_title,
                seo_description,
                slug,
                remote_id!!,
                description,
                short_description!!,
                phone_number,
                vk,
                site,
                video_url,
                views,
                views_per_3days,
                comments_count,
                city,
                categories,
                comments_avg_rating,
                events_count,
                created_at,
                video_cover,
                updated_at,
                status!!,
                show_on_index,
                coordinates_list!!
            )
        }

        /**
         * Used when the framework builds an array of NestedPlace; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NestedPlace?> {
            return arrayOfNulls(size)
        }
    }
}
