/*
 * Wraps a FavoriteEvent with the favorite record's id, object_id, user, content type and creation
 * time. It parcels the scalar fields first and then writes the event inline after them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.ContentType

class FavoriteEvents(
    val id: Int = 0,
    val object_id: Int = 0,
    val user: Int = 0,
    @ContentType val content_type: String = "",
    val created_at: String = "",
    val content_object: FavoriteEvent = FavoriteEvent(),
    ):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(object_id)
        parcel.writeInt(user)
        parcel.writeString(content_type)
        parcel.writeString(created_at)
        // The nested event is written into the same parcel rather than as a separate parcelable.
        // So createFromParcel must read the five scalar fields first and then hand the parcel to
        // FavoriteEvent.createFromParcel at exactly that position.
        content_object.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteEvents> {
        override fun createFromParcel(parcel: Parcel): FavoriteEvents {

            return FavoriteEvents(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                FavoriteEvent.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FavoriteEvents?> {
            return arrayOfNulls(size)
        }
    }

}
