/*
 * Wraps a single optional slug and converts it to and from a Parcel, reading it back through
 * Creator.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class BlogCategory(
        val slug: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(slug)
    }

    class Creator : Parcelable.Creator<BlogCategory> {
        /**
         * No !! here, so a null slug written by writeToParcel is read back as null.
         */
        override fun createFromParcel(source: Parcel): BlogCategory = BlogCategory(
                source.readString()
        )

        override fun newArray(size: Int): Array<BlogCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogCategory> = Creator()
    }
}
