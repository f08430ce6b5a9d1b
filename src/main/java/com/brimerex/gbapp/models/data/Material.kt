/*
 * Holds one material's counters, title, optional metadata and image strings, and its blog
 * categories, and moves them through an Android Parcel. writeToParcel and Creator.createFromParcel
 * walk the fields in the same order. The nullable comment count is stored with a presence flag and
 * the category list with a size prefix, so both sides must keep those encodings in step.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Material(
    val id: Int = 0,
    val views: Int = 0,
    val active_comments_count: Int? = null,
    val title: String = "",
    val author: String? = null,
    val published_at: String? = null,
    val photo: String? = null,
    val avg_rating: String? = null,
    val slug: String? = null,
    val jpg_card: String? = null,
    val webp_card: String? = null,
    val animated_cover: String? = null,
    val blog_categories: List<BlogCategory> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Material> = Creator()
    }

    class Creator : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material {
            return Material(
                id = parcel.readInt(),
                views = parcel.readInt(),
                active_comments_count = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString()!!,
                author = parcel.readString(),
                published_at = parcel.readString(),
                photo = parcel.readString(),
                avg_rating = parcel.readString(),
                slug = parcel.readString(),
                jpg_card = parcel.readString(),
                webp_card = parcel.readString(),
                animated_cover = parcel.readString(),
                blog_categories = MutableList(parcel.readInt()) {
                    BlogCategory.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(views)
        if (active_comments_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(active_comments_count)
        }
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(published_at)
        dest.writeString(photo)
        dest.writeString(avg_rating)
        dest.writeString(slug)
        dest.writeString(jpg_card)
        dest.writeString(webp_card)
        dest.writeString(animated_cover)
        dest.writeInt(blog_categories.size)
        blog_categories.forEach { it.writeToParcel(dest, flags) }
    }
}
