/*
 * Holds a favorite record's id, content type and object id with its created and updated
 * timestamps, and parcels the five fields in declaration order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

data class FavoriteGenericCreate(
    val id: Int,
    @ContentType val content_type: String = "",
    val object_id: Int,
    val created_at: String,
    val updated_at: String,
):Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content_type)
        parcel.writeInt(object_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FavoriteGenericCreate> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. The three strings are
         * unwrapped with !!, which matches their non-null types.
         */
        override fun createFromParcel(parcel: Parcel) = FavoriteGenericCreate(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,

            )

        override fun newArray(size: Int) = arrayOfNulls<FavoriteGenericCreate>(size)
    }
}
