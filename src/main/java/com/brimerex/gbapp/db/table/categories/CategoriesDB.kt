/*
 * Holds one category record that a Moshi-generated adapter builds from JSON and that can be passed
 * between Android components as a Parcelable. writeToParcel writes every field in declaration
 * order, and the private Parcel constructor reads them back in that same order, so the two must
 * change together. Booleans are written as 0 or 1 ints, and nullable strings rely on Parcel's own
 * null marking.
 */
package com.brimerex.gbapp.db.table.categories

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a key missing from the JSON leaves that field at its default shown
 * below.
 */
@JsonClass(generateAdapter = true)
data class CategoriesDB(
    val id: Int = 0,
    val title: String = "",
    val slug: String?= null,
    val is_index: Boolean = false,
    val alias: String = "",
    val description: String = "",
    val parent: Int?= null,
    val seo_title: String?= null,
    val seo_keywords: String?= null,
    val seo_description: String?= null,
    val seo_h1: String?= null,
    val count: Int = 0,
    val header_position: Int= 0,
    val show_in_header: Boolean = false,
    val event_total_views_count: String?= null,
    val event_average_rating: String?= null,
    val event_min_rating: String?= null,
    val event_max_rating: String?= null,
    val event_min_price: String?= null,
    val event_max_price: String?= null,
    val position: Int?= null,
    val image: String?= null
) : Parcelable {

    /**
     * The companion is named CREATOR because Android looks up a static field of that name when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CategoriesDB> {
        override fun createFromParcel(parcel: Parcel): CategoriesDB {
            return CategoriesDB(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesDB?> {
            // Every slot stays null until the caller fills it.
            return arrayOfNulls(size)
        }
    }

    // Nullable ints are stored as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must match the constructor's read sequence, or
     * every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeInt(if (is_index) 1 else 0)
        parcel.writeString(alias)
        parcel.writeString(description)
        // For example, parent = 7 writes 1 then 7, while null writes only 0, so the reader
        // consumes one int.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }
        parcel.writeString(seo_title)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeInt(count)
        parcel.writeInt(header_position)
        // Written as 1 for true; the reader turns any nonzero int back into true.
        parcel.writeInt(if (show_in_header) 1 else 0)
        parcel.writeString(event_total_views_count)
        parcel.writeString(event_average_rating)
        parcel.writeString(event_min_rating)
        parcel.writeString(event_max_rating)
        parcel.writeString(event_min_price)
        parcel.writeString(event_max_price)
        // Uses the same flag-then-value scheme as parent.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(image)
    }
}
