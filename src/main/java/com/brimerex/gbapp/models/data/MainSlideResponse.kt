/*
 * Holds one slide's fields and lets them pass through an Android Parcel: an id, a title, several
 * optional image-variant strings, links and a content type. writeToParcel writes the fields in a
 * fixed sequence, and Creator.createFromParcel reads them back in that same sequence, so the two
 * lists must always be changed together. content_type defaults to "UNDEFINED" when no value is
 * supplied.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class MainSlideResponse(
    val id: Int = 0,
    val object_url: String = "",
    val png_360: String? = null,
    val webp_360: String? = null,
    val jp2_360: String? = null,
    val webp: String? = null,
    val jp2: String? = null,
    val cropped_image: String? = null,
    val title: String = "",
    val description: String? = null,
    val href: String? = null,
    val image: String? = null,
    val content_type: String = "UNDEFINED",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainSlideResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MainSlideResponse> {
        override fun createFromParcel(parcel: Parcel): MainSlideResponse {
            // Named arguments are evaluated in the order written, so each read lines up with the
            // matching write in writeToParcel; the !! on object_url, title and content_type throws
            // if a null string is read where a value is required.
            return MainSlideResponse(
                id = parcel.readInt(),
                object_url = parcel.readString()!!,
                png_360 = parcel.readString(),
                webp_360 = parcel.readString(),
                jp2_360 = parcel.readString(),
                webp = parcel.readString(),
                jp2 = parcel.readString(),
                cropped_image = parcel.readString(),
                title = parcel.readString()!!,
                description = parcel.readString(),
                href = parcel.readString(),
                image = parcel.readString(),
                content_type = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MainSlideResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(object_url)
        dest.writeString(png_360)
        dest.writeString(webp_360)
        dest.writeString(jp2_360)
        dest.writeString(webp)
        dest.writeString(jp2)
        dest.writeString(cropped_image)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(href)
        dest.writeString(image)
        dest.writeString(content_type)
    }
}
