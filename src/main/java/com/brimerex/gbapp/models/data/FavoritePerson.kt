/*
 * Carries a person record, with its specialization and photo lists, across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, since a Parcel
 * is read back sequentially with no field names. Lists travel as a count followed by that many
 * items, each written and read by the item type's own methods, and the nullable views uses a
 * leading flag.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class FavoritePerson(
        val id: Int = 0,
        val first_name: String = "",
        val last_name: String = "",
        val patronymic: String = "",
        val slug: String? = null,
        val specializations: List<Specialization> = emptyList(),
        val photos: List<Image> = emptyList(),
        val views: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(patronymic)
        parcel.writeString(slug)
        // Writing the count first tells createFromParcel how many specialization records to
        // consume before the photo count; an empty list writes only 0.
        parcel.writeInt(specializations.size)
        specializations.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, flags) }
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
        val CREATOR = object : Parcelable.Creator<FavoritePerson> {

            override fun createFromParcel(parcel: Parcel): FavoritePerson {
                val id = parcel.readInt()
                // readString returns null only where null was written; these three come from
                // non-null fields, so the !! below holds for parcels made by writeToParcel.
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val patronymic = parcel.readString()
                val slug = parcel.readString()

                val specializationsSize = parcel.readInt()
                val specializations = mutableListOf<Specialization>()
                repeat(specializationsSize) {
                    specializations.add(Specialization.CREATOR.createFromParcel(parcel))
                }

                val photosSize = parcel.readInt()
                val photos = mutableListOf<Image>()
                repeat(photosSize) {
                    photos.add(Image.CREATOR.createFromParcel(parcel))
                }

                // A 0 flag means null with nothing more to read; otherwise the following int is
                // the value, so views = 42 is read as 1 then 42.
                val views = if (parcel.readInt() == 0) null else parcel.readInt()

                return FavoritePerson(
                        id,
                        firstName!!,
                        lastName!!,
                        patronymic!!,
                        slug,
                        specializations,
                        photos,
                        views
                )
            }

            override fun newArray(size: Int): Array<FavoritePerson?> {
                return arrayOfNulls(size)
            }
        }
    }
}
