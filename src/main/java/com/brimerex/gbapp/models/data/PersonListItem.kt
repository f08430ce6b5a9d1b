/*
 * A person list entry that parcels itself by hand, with its image's fields nested in the same
 * parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A person in a list of persons (v3/persons/).
 */
data class PersonListItem(
    val id: Int = 0,
    val first_name: String = "",
    val last_name: String? = null,
    val first_image: Image = Image()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        // Image writes its fields inline right after last_name. createFromParcel reads them back
        // at the same point with Image.createFromParcel, so the two orders must stay matched.
        first_image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonListItem> {
        override fun createFromParcel(parcel: Parcel): PersonListItem = PersonListItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            Image.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PersonListItem?> = arrayOfNulls(size)
    }
}
