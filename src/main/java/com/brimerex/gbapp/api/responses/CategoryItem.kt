/*
 * Holds one category entry with an item count and optional SEO texts, and is parcelable so it can
 * be passed between Android components. writeToParcel and the nested Creator, exposed as CREATOR,
 * share one field order, and reading any field out of step would mix up values of the same type.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
    val _id: String = "",
    val alias: String = "",
    val count: Int = 0,
    val description: String = "",
    val id: Int = 0,
    val is_index: Boolean = false,
    val parent: String? = null,
    val seo_description: String? = null,
    val seo_h1: String? = null,
    val seo_keywords: String? = null,
    val seo_title: String? = null,
    val slug: String = "",
    val title: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(alias)
        parcel.writeInt(count)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeInt(if (is_index) 1 else 0)
        // The five nullable strings are written as they are, and readString gives null back for
        // them, so the read side needs no null check.
        parcel.writeString(parent)
        parcel.writeString(seo_description)
        parcel.writeString(seo_h1)
        parcel.writeString(seo_keywords)
        parcel.writeString(seo_title)
        parcel.writeString(slug)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            // Non-null strings are unwrapped with !!, which throws if the parcel holds null at
            // that slot; writeToParcel always writes a non-null value there.
            return CategoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItem> = Creator()
    }
}
