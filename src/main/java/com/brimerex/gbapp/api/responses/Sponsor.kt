/*
 * Holds one sponsor record (text fields, two integers and an image gallery) so that Android can
 * pass it between components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types. CREATOR is the object Android calls to rebuild
 * an instance from a Parcel.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image as File
import android.os.Parcel
import android.os.Parcelable

data class Sponsor (
    val _id: String = "",
    val sortOrder: Int = 0,
    val title: String = "",
    val slug: String = "",
    val old_link: String = "",
    val description: String = "",
    val ceo_title: String = "",
    val ceo_description: String = "",
    val ceo_keywords: String = "",
    val address: String = "",
    val phone: String = "",
    val vk: String = "",
    val site: String = "",
    val __v: Int = 0,
    val address_pos: String = "",
    val gallery: ArrayList<File> = ArrayList(),
    val status: String = ""
) : Parcelable {

    /**
     * Reads the values back in exactly the order writeToParcel writes them, so adding or moving a
     * field on one side only would shift every later read. The !! checks pass because
     * writeToParcel writes only non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
         arrayListOf<File>().apply {
            // The range end is evaluated once, so this readInt takes the image count written
            // before the images. A count of 2 rebuilds two images, and a count of 0 leaves the
            // gallery empty.
            for (i in 0 until parcel.readInt()) {
                add(File.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(sortOrder)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeString(old_link)
        parcel.writeString(description)
        parcel.writeString(ceo_title)
        parcel.writeString(ceo_description)
        parcel.writeString(ceo_keywords)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(vk)
        parcel.writeString(site)
        parcel.writeInt(__v)
        parcel.writeString(address_pos)
        // The count must come before the images, because the constructor reads it to know how many
        // images follow.
        parcel.writeInt(gallery.size)
        for (file in gallery) {
            file.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sponsor> {
        override fun createFromParcel(parcel: Parcel): Sponsor {
            return Sponsor(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Sponsor?> {
            return arrayOfNulls(size)
        }
    }
}
