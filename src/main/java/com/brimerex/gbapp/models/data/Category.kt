/*
 * Holds one category record that Moshi builds from JSON and that Android passes between components
 * as a Parcelable. Properties with defaults can be left out of the JSON and then keep those
 * defaults. writeToParcel and Creator.createFromParcel share one field order: each write has a
 * matching read in the same position, so adding, removing or reordering a property means changing
 * both together. equals and hashCode cover the same properties, so equal objects always hash
 * alike.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, and with no renaming annotations the property
 * names, such as is_index, are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class Category(
    val id: Int = 0,
    val title: String = "",
    val slug: String? = null,
    val is_index: Boolean = false,
    val alias: String = "",
    val description: String = "",
    val parent: Int? = null,
    val seo_title: String? = null,
    val seo_keywords: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val count: Int = 0,
    val header_position: Int = 0,
    val show_in_header: Boolean = false,
    val event_total_views_count: String? = null,
    val event_average_rating: String? = null,
    val event_min_rating: String? = null,
    val event_max_rating: String? = null,
    val event_min_price: String? = null,
    val event_max_price: String? = null,
    val image: String? = null
) : Parcelable {

    /**
     * Puts each property on its own line between braces, and nullable values print as "null"; for
     * example, a default instance with id 5 starts with the lines "Category=", "{" and "id=5".
     */
    override fun toString(): String {
        return "Category=\n{\n" +
                "id=" + id + "\n" +
                "title=" + title + "\n" +
                "slug=" + slug + "\n" +
                "is_index=" + is_index + "\n" +
                "alias=" + alias + "\n" +
                "description=" + description + "\n" +
                "parent=" + parent + "\n" +
                "seo_title=" + seo_title + "\n" +
                "seo_keywords=" + seo_keywords + "\n" +
                "seo_description=" + seo_description + "\n" +
                "seo_h1=" + seo_h1 + "\n" +
                "count=" + count + "\n" +
                "header_position=" + header_position + "\n" +
                "show_in_header=" + show_in_header + "\n" +
                "event_total_views_count=" + event_total_views_count + "\n" +
                "event_average_rating=" + event_average_rating + "\n" +
                "event_min_rating=" + event_min_rating + "\n" +
                "event_max_rating=" + event_max_rating + "\n" +
                "event_min_price=" + event_min_price + "\n" +
                "event_max_price=" + event_max_price + "\n" +
                "image=" + image +
                "\n}"
    }

    /**
     * Zero tells Android that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares all 21 constructor properties in declaration order and returns false at the first
     * one that differs; for nullable properties, two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Category) {
            return false
        }

        val category = other

        if (this.id != category.id) {
            return false
        }
        if (this.title != category.title) {
            return false
        }
        if (this.slug != category.slug) {
            return false
        }
        if (this.is_index != category.is_index) {
            return false
        }
        if (this.alias != category.alias) {
            return false
        }
        if (this.description != category.description) {
            return false
        }
        if (this.parent != category.parent) {
            return false
        }
        if (this.seo_title != category.seo_title) {
            return false
        }
        if (this.seo_keywords != category.seo_keywords) {
            return false
        }
        if (this.seo_description != category.seo_description) {
            return false
        }
        if (this.seo_h1 != category.seo_h1) {
            return false
        }
        if (this.count != category.count) {
            return false
        }
        if (this.header_position != category.header_position) {
            return false
        }
        if (this.show_in_header != category.show_in_header) {
            return false
        }
        if (this.event_total_views_count != category.event_total_views_count) {
            return false
        }
        if (this.event_average_rating != category.event_average_rating) {
            return false
        }
        if (this.event_min_rating != category.event_min_rating) {
            return false
        }
        if (this.event_max_rating != category.event_max_rating) {
            return false
        }
        if (this.event_min_price != category.event_min_price) {
            return false
        }
        if (this.event_max_price != category.event_max_price) {
            return false
        }
        if (this.image != category.image) {
            return false
        }

        return true
    }

    /**
     * Folds the same properties as equals with the multiplier 31, using 0 for null, and Int
     * overflow simply wraps. For example, id 1 and an empty title give 31, and a null slug then
     * makes it 961.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + is_index.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (seo_title?.hashCode() ?: 0)
        result = 31 * result + (seo_keywords?.hashCode() ?: 0)
        result = 31 * result + (seo_description?.hashCode() ?: 0)
        result = 31 * result + (seo_h1?.hashCode() ?: 0)
        result = 31 * result + count.hashCode()
        result = 31 * result + header_position.hashCode()
        result = 31 * result + show_in_header.hashCode()
        result = 31 * result + (event_total_views_count?.hashCode() ?: 0)
        result = 31 * result + (event_average_rating?.hashCode() ?: 0)
        result = 31 * result + (event_min_rating?.hashCode() ?: 0)
        result = 31 * result + (event_max_rating?.hashCode() ?: 0)
        result = 31 * result + (event_min_price?.hashCode() ?: 0)
        result = 31 * result + (event_max_price?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    /**
     * The order of these calls is the parcel format. Booleans are stored as 1 or 0, and
     * writeString can carry null, so nullable strings need no flag of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeInt(if (is_index) 1 else 0)
        dest.writeString(alias)
        dest.writeString(description)
        // Presence flag, followed by the value only when present
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Smart cast is valid here because parent is a val that was just checked for null.
            dest.writeInt(parent)
        }
        dest.writeString(seo_title)
        dest.writeString(seo_keywords)
        dest.writeString(seo_description)
        dest.writeString(seo_h1)
        dest.writeInt(count)
        dest.writeInt(header_position)
        dest.writeInt(if (show_in_header) 1 else 0)
        dest.writeString(event_total_views_count)
        dest.writeString(event_average_rating)
        dest.writeString(event_min_rating)
        dest.writeString(event_max_rating)
        dest.writeString(event_min_price)
        dest.writeString(event_max_price)
        dest.writeString(image)
    }

    /**
     * Rebuilds a Category by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<Category> {

        override fun createFromParcel(parcel: Parcel): Category {
            // Kotlin evaluates named arguments in the order they are written, and each read moves
            // the parcel position forward, so this list must follow the write order even though
            // the names would allow any order.
            return Category(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                slug = parcel.readString(),
                is_index = parcel.readInt() != 0,
                alias = parcel.readString()!!,
                description = parcel.readString()!!,
                parent = if (parcel.readInt() == 0) null else parcel.readInt(),
                seo_title = parcel.readString(),
                seo_keywords = parcel.readString(),
                seo_description = parcel.readString(),
                seo_h1 = parcel.readString(),
                count = parcel.readInt(),
                header_position = parcel.readInt(),
                show_in_header = parcel.readInt() != 0,
                event_total_views_count = parcel.readString(),
                event_average_rating = parcel.readString(),
                event_min_rating = parcel.readString(),
                event_max_rating = parcel.readString(),
                event_min_price = parcel.readString(),
                event_max_price = parcel.readString(),
                image = parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays when it unparcels lists of categories, and the slots
         * start as null.
         */
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
