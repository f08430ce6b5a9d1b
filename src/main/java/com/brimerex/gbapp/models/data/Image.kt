/*
 * An image model that writes itself to an Android Parcel and reads itself back by hand. A Parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the same
 * thirteen fields in the same order. Adding, removing or moving a field means changing both
 * methods together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An image of an event, place, person or comment, in the renditions the server sends. The first
 * twelve fields follow ImageDB's order, so the two convert positionally.
 */
data class Image(
    val id: Int = 0,
    val image: String = "",
    val image_360: String? = null,
    val png_360: String? = null,
    val webp_360: String? = null,
    val jp2_360: String? = null,
    val webp: String? = null,
    val jp2: String? = null,
    val remote_id: String? = null,
    val filename: String? = null,
    val position: Int = 0,
    val cropped_image: String? = null,
    val is_main: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(image_360)
        parcel.writeString(png_360)
        parcel.writeString(webp_360)
        parcel.writeString(jp2_360)
        parcel.writeString(webp)
        parcel.writeString(jp2)
        parcel.writeString(remote_id)
        parcel.writeString(filename)
        parcel.writeInt(position)
        parcel.writeString(cropped_image)
        // The Boolean travels as an Int, 1 for true and 0 for false.
        parcel.writeInt(if (is_main) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads the fields in writeToParcel's order. image is always written from a non-null
         * String, so the !! holds for parcels this class wrote. is_main is true only when the Int
         * read is 1.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
