/*
 * Holds an author record and converts it to and from an Android Parcel so it can pass between
 * components. writeToParcel and Creator.createFromParcel must list the fields in the same order
 * and with the same types.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Author(
        val id: Int = 0,
        val remote_id: String = "",
        val first_name: String = "",
        val last_name: String = "",
        val avatar: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(remote_id)
        writeString(first_name)
        writeString(last_name)
        writeString(avatar)
    }

    class Creator : Parcelable.Creator<Author> {
        /**
         * Reads the fields in write order: id, remote_id, first_name, last_name, avatar. Only
         * avatar may be null; the other strings throw via !! on null.
         */
        override fun createFromParcel(source: Parcel): Author = Author(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()
        )

        override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
