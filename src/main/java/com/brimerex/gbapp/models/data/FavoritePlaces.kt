/*
 * Wraps a favorited place entry (ids, user, content type and creation time) around a
 * FavoritePlace, and copies it to and from a Parcel in the same layout FavoritePersons uses for
 * people. The nested place goes last in both directions, written by its own writeToParcel and read
 * by FavoritePlace.CREATOR from where the outer fields end.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

class FavoritePlaces(
        val id: Int = 0,
        val object_id: Int = 0,
        val user: Int = 0,
        @ContentType val content_type: String = "",
        val created_at: String = "",
        val content_object: FavoritePlace = FavoritePlace()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(object_id)
        parcel.writeInt(user)
        parcel.writeString(content_type)
        parcel.writeString(created_at)
        content_object.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoritePlaces> {

            override fun createFromParcel(parcel: Parcel): FavoritePlaces {
                // Kotlin evaluates these arguments left to right, which matches the order of the
                // writes.
                return FavoritePlaces(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        FavoritePlace.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FavoritePlaces?> {
                return arrayOfNulls(size)
            }
        }
    }
}
