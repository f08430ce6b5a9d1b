/*
 * Carries one category record as an immutable data class that Android can pass between components
 * by flattening it into a Parcel. writeToParcel writes the fields in a fixed order, and the nested
 * Creator, published as CREATOR, reads them back in that same order to rebuild an equal object, so
 * both sides must change together.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val _id: String = "",
    val sortOrder: Int = 0,
    val title: String = "",
    val slug: String = "",
    val description: String = "",
    val is_menu: Boolean = false,
    val __v: Int = 0,
    val parent: String = "",
    val alias: String = "",
    val city: ArrayList<String> = arrayListOf(),
    val is_index: Boolean = false,
    val status: String = ""
) : Parcelable {

    /**
     * Booleans are written as ints, 1 for true and 0 for false, because the read side turns any
     * non-zero int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(sortOrder)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeInt(if (is_menu) 1 else 0)
        parcel.writeInt(__v)
        parcel.writeString(parent)
        parcel.writeString(alias)
        parcel.writeStringList(city)
        parcel.writeInt(if (is_index) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }


}
