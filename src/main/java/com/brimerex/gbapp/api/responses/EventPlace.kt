/*
 * Carries a place record of list, text and counter fields and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens every field into a Parcel in declaration
 * order. The secondary constructor, reached through the CREATOR companion, reads the fields back
 * in that same order. The two sides share no state and agree only on layout, so a change to one
 * must be made in the other.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class EventPlace(
    val addresses: List<String> = listOf(),
    val categories: List<Int> = listOf(),
    val city: Int? = null,
    val coordinates_list: List<String> = listOf(),
    val description: String? = null,
    val id: Int = 0,
    val phone_number: String? = null,
    val seo_canonical: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val seo_keywords: String? = null,
    val seo_title: String? = null,
    val site: String? = null,
    val slug: String? = null,
    val status: String = "UNDEFINED",
    val title: String = "",
    val video_url: String = "",
    val views: Int = 0,
    val vk: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. Categories come back as a count
     * followed by that many ints, and city as a flag that yields null when it is 0. The !! calls
     * make a missing string list, or a null status, title or video_url, throw instead of producing
     * an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(addresses)
        // The size prefix tells the constructor how many ints follow, so categories [3, 7] are
        // written as 2, 3, 7.
        parcel.writeInt(categories.size)
        for (category in categories) {
            parcel.writeInt(category)
        }
        // Nullable int: a presence flag, followed by the value when present
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city)
        }
        parcel.writeStringList(coordinates_list)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(phone_number)
        parcel.writeString(seo_canonical)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_title)
        parcel.writeString(site)
        parcel.writeString(slug)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(video_url)
        parcel.writeInt(views)
        parcel.writeString(vk)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<EventPlace> {
        override fun createFromParcel(parcel: Parcel): EventPlace {
            return EventPlace(parcel)
        }

        override fun newArray(size: Int): Array<EventPlace?> {
            return arrayOfNulls(size)
        }
    }
}
