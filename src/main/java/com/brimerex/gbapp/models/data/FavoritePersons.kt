/*
 * Wraps a favorited person entry (ids, user, content type and creation time) around a
 * FavoritePerson, and copies it to and from a Parcel. The nested person is written last by its own
 * writeToParcel and read last by FavoritePerson.CREATOR, so the two Parcelables share one stream
 * and must keep this order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

class FavoritePersons(
        val id: Int = 0,
        val object_id: Int = 0,
        val user: Int = 0,
        @ContentType val content_type: String = "",
        val created_at: String = "",
        val content_object: FavoritePerson = FavoritePerson()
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
        val CREATOR = object : Parcelable.Creator<FavoritePersons> {

            override fun createFromParcel(parcel: Parcel): FavoritePersons {
                // Arguments are evaluated left to right, so the three readInt calls fill id,
                // object_id and user in the order writeToParcel wrote them.
                return FavoritePersons(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        FavoritePerson.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FavoritePersons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
