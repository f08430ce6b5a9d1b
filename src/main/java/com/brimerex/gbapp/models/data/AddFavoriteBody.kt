/*
 * Holds a content type and object id and flattens them into an Android Parcel. The companion
 * CREATOR rebuilds an instance by reading the same two fields back in the order writeToParcel
 * wrote them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.ContentType

data class AddFavoriteBody(
    @ContentType val content_type: String,
    val object_id: Int
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content_type)
        parcel.writeInt(object_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavoriteBody> {
        /**
         * Reads must follow the write order, string then int; a null string read here throws at
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): AddFavoriteBody {
            return AddFavoriteBody(
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<AddFavoriteBody?> {
            return arrayOfNulls(size)
        }
    }

}
