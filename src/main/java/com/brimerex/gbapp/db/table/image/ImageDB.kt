/*
 * Holds one image record with a main image string and optional fields for other formats, and maps
 * the JSON key id to imageId. It carries the record across a Parcel one field at a time.
 */
package com.brimerex.gbapp.db.table.image

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDB(
    @Json(name = "id")
    val imageId: Int = 0,
    val image: String = "",
    val image_360: String? = null,
    val png_360 : String? = null,
    val webp_360 : String? = null,
    val jp2_360 : String? = null,
    val webp : String? = null,
    val jp2 : String? = null,
    val remote_id: String? = null,
    val filename : String? = null,
    val position: Int = 0,
    val cropped_image: String? = null
): Parcelable {
    /**
     * The field order here must match the positional reads in createFromParcel, so a change to one
     * needs the same change to the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageId)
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageDB> {
        override fun createFromParcel(parcel: Parcel): ImageDB {
            // Arguments are passed by position in constructor order. image uses !! because
            // writeToParcel stores the non-null image, while the nullable strings may come back as
            // null.
            return ImageDB(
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
                parcel.readString())
        }

        /**
         * Returns an array of nulls of the given size, for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ImageDB?> {
            return arrayOfNulls(size)
        }
    }
}
