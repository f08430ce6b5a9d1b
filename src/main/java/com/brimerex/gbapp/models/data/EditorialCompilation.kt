/*
 * Holds one editorial compilation: its id, city fields, update time, optional title and a list of
 * event ids, flattened to a Parcel and rebuilt from it. The Parcel constructor reads fields in the
 * same order writeToParcel writes them, so adding or reordering a field means changing both
 * together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorialCompilation(
    val id: Int = 0,
    val city_slug: String = "",
    val city_status: String = "",
    val updated_at: String = "",
    val title: String? = null,
    val events : List<Int> = emptyList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        events = parcel.let {
            // Events are length-prefixed: for events [4, 9] the parcel holds 2, 4, 9, and this
            // size says how many ints to read next.
            val size = it.readInt()
            MutableList(size) {
                parcel.readInt()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(city_slug)
        parcel.writeString(city_status)
        parcel.writeString(updated_at)
        parcel.writeString(title)
        parcel.writeInt(events.size)
        for (event in events){
            parcel.writeInt(event)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorialCompilation> {
        override fun createFromParcel(parcel: Parcel): EditorialCompilation {
            return EditorialCompilation(parcel)
        }

        override fun newArray(size: Int): Array<EditorialCompilation?> {
            return arrayOfNulls(size)
        }
    }
}
