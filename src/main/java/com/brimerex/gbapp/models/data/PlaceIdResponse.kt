/*
 * Holds one place record (counts, texts, media, addresses, rating, city and category ids) and lets
 * Android pass it between components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order, so adding or moving a
 * field means changing both in step. Nullable numbers carry a 0/1 presence flag before the value,
 * and lists of Image or Int are written as a count followed by the entries. Nested Image, Rating
 * and City objects write and read their own parts in place within the same stream.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so an instance can be built with any subset of fields.
 */
data class PlaceIdResponse(

    val id: Int = 0,
    val views: Int = 0,
    val views_per_3days: Int = 0,
    val events_count: Int? = null,
    val comments_count:Int? = null,
    val seo_title:String? = null,
    val seo_description:String? = null,
    val slug: String? = null,
    val description: String? = null,
    val new_description_md: String? = null,
    val phone_number: String? = null,
    val vk: String? = null,
    val site: String? = null,
    val video_cover:String? = null,
    val video_url: String? = null,
    val images: List<Image> = listOf(),
    val addresses: List<String> = listOf(),
    val coordinates_list: List<String> = listOf(),
    val rating: Rating = Rating(),
    val remote_id: String = "",
    val created_at: String = "",
    val updated_at: String = "",
    val title: String = "",
    val short_description: String = "",
    val status: String = "UNDEFINED",
    val show_on_index: Boolean = false,
    val comments_avg_rating: Float? = null,
    val city: City = City(),
    val categories: List<Int> = listOf(),

    ):Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly; the non-null strings and string lists use
     * !!, so a null in those positions throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<Image>().apply {
            // The count comes first; for example, a count of 2 means two Image.createFromParcel
            // calls, and 0 gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Image.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        Rating.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() !=0,
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        City.CREATOR.createFromParcel(parcel),
        mutableListOf<Int>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(views)
        parcel.writeInt(views_per_3days)
        // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
        events_count.let { out -> if (out == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(out);} }
        comments_count.let { out -> if (out == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(out);} }
        parcel.writeString(seo_title)
        parcel.writeString(seo_description)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(new_description_md)
        parcel.writeString(phone_number)
        parcel.writeString(vk)
        parcel.writeString(site)
        parcel.writeString(video_cover)
        parcel.writeString(video_url)
        // The count lets the constructor know how many Image entries to read back.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(addresses)
        parcel.writeStringList(coordinates_list)
        rating.writeToParcel(parcel, flags)
        parcel.writeString(remote_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(title)
        parcel.writeString(short_description)
        parcel.writeString(status)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (show_on_index) 1 else 0)
        // For example, 4.5 writes flag 1 and then 4.5, while null writes only 0.
        comments_avg_rating.let { out -> if (out == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(out);} }
        city.writeToParcel(parcel, flags)
        // For example, categories [3, 7] are written as 2, 3, 7.
        parcel.writeInt(categories.size)
        for (i in categories){
            parcel.writeInt(i)
        }
    }

    /**
     * A return of 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances, and newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<PlaceIdResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceIdResponse {
            return PlaceIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlaceIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
