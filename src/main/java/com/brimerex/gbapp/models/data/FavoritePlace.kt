/*
 * Moves a place record, with its addresses and images, through an Android Parcel. Writing and
 * reading follow one fixed sequence: id, title, address list, image count and images, events
 * count, then a presence flag and views. Any change to one side must be mirrored on the other, or
 * every later field is read from the wrong position.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class FavoritePlace(
        val id: Int = 0,
        val title: String = "",
        val addresses: List<String> = emptyList(),
        val images: List<Image> = emptyList(),
        val events_count: Int = 0,
        val views: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // writeStringList stores its own length, so no separate count is written here, unlike the
        // image list below.
        parcel.writeStringList(addresses)
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(events_count)
        // Presence flag, followed by the value only when it is set
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoritePlace> {

            override fun createFromParcel(parcel: Parcel): FavoritePlace {
                val id = parcel.readInt()
                val title = parcel.readString()
                // createStringArrayList reads back the list written by writeStringList; the !!
                // holds because addresses is a non-null list when written.
                val addresses: List<String> = parcel.createStringArrayList()!!

                val imageSize = parcel.readInt()
                val images = mutableListOf<Image>()
                repeat(imageSize) {
                    images.add(Image.CREATOR.createFromParcel(parcel))
                }

                val eventsCount = parcel.readInt()
                val views = if (parcel.readInt() == 0) null else parcel.readInt()

                return FavoritePlace(
                        id,
                        title!!,
                        addresses,
                        images,
                        eventsCount,
                        views
                )
            }

            override fun newArray(size: Int): Array<FavoritePlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
