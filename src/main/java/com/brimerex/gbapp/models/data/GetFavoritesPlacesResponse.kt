/*
 * Holds one page of favorite places, with a total count and next and previous page strings,
 * exposed through IPaging. The Parcel constructor reads exactly what writeToParcel writes, in the
 * same order: count, next, previous, list size, then each element.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

class GetFavoritesPlacesResponse (
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<FavoritePlaces> = listOf()
) : Parcelable, IPaging<FavoritePlaces> {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<FavoritePlaces>().apply {
            // Zero elements give the empty range 1..0, so the list comes back empty.
            val listSize = parcel.readInt()

            (1..listSize).forEach {
                this.add(
                    FavoritePlaces.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        // Elements follow their count with no type marker, and the constructor relies on this
        // layout.
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFavoritesPlacesResponse> {
        override fun createFromParcel(parcel: Parcel): GetFavoritesPlacesResponse {
            return GetFavoritesPlacesResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetFavoritesPlacesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
