/*
 * Holds a place's id, title, slug, image gallery and two string lists, and carries them across
 * Android Parcels. writeToParcel writes the fields in a fixed order and Creator.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image as File
import android.os.Parcel
import android.os.Parcelable

data class Place(
    val _id: String = "",
    val title: String = "",
    val slug: String = "",
    val gallery: ArrayList<File> = arrayListOf(),
    val address_pos: ArrayList<String> = arrayListOf(),
    val address: ArrayList<String> = arrayListOf()
) : Parcelable {
    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<File>().apply {
                    // The gallery count written by writeToParcel comes first; for two images the
                    // parcel holds 2 followed by two Image records, each consumed by Image's
                    // CREATOR.
                    val size = parcel.readInt()

                    for(i in 0 until size) {
                        add(File.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeInt(gallery.size)

        gallery.forEach { file ->
            file.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(address_pos)
        parcel.writeStringList(address)
    }

    override fun describeContents(): Int {
        return 0
    }
}
