/*
 * Holds one page of person results (count, next and previous strings, and the items), exposed
 * through IPaging, and flattens it into a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order: count, next, previous, list size, then each item.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PersonsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<PersonListItem> = emptyList()
): Parcelable, IPaging<PersonListItem> {
    /**
     * List(n) calls PersonListItem.CREATOR n times in sequence, so a size of 0 gives an empty
     * list. Each item's reader must consume exactly what its writeToParcel wrote, or every later
     * item is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { PersonListItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        // Size followed by the items, without per-item null markers
        parcel.writeInt(results.size)
        for (item in results) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonsResponse> {
        override fun createFromParcel(parcel: Parcel): PersonsResponse {
            return PersonsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PersonsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
