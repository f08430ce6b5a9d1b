/*
 * Carries one compilation, with its event ids, images, title, city, slug, tags and a
 * recommendation flag, and lets Android pass it in a Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. Each list goes as a count followed by its items. CREATOR rebuilds single
 * instances and arrays.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Compilation(
    val id: Int = 0,
    val events: List<Int> = listOf(),
    val images: List<Image> = listOf(),
    val title: String = "",
    val city: NestedCity = NestedCity(),
    val slug: String? = null,
    val tags: List<ShortTag> = emptyList(),
    val is_gb_recommended: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Int>().apply {
            // The count comes first, so events [5, 9] arrive as 2, 5, 9.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        mutableListOf<Image>().apply {
            repeat(parcel.readInt()) {
                add(Image.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        NestedCity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        mutableListOf<ShortTag>().apply {
            repeat(parcel.readInt()) {
                add(ShortTag.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(events.size)
        events.forEach { event -> parcel.writeInt(event) }
        parcel.writeInt(images.size)
        images.forEach { image -> image.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        city.writeToParcel(parcel, flags)
        // The slug may be null, and writeString keeps that null for readString.
        parcel.writeString(slug)
        parcel.writeInt(tags.size)
        tags.forEach { tag -> tag.writeToParcel(parcel, flags) }
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (is_gb_recommended) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Compilation> {
        override fun createFromParcel(parcel: Parcel): Compilation {
            return Compilation(parcel)
        }

        override fun newArray(size: Int): Array<Compilation?> {
            return arrayOfNulls(size)
        }
    }
}
