/*
 * Holds one page of favorite persons, with a total count and next and previous page strings,
 * exposed through IPaging. The Parcel constructor reads exactly what writeToParcel writes, in the
 * same order: count, next, previous, list size, then each element.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

class GetFavoritesPersonsResponse (
    override val count: Int= 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<FavoritePersons> = listOf()
) : Parcelable, IPaging<FavoritePersons> {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<FavoritePersons>().apply {
            // The size written before the elements drives this loop. FavoritePersons.CREATOR reads
            // each element in place, so that class's writing and reading must also match.
            val listSize = parcel.readInt()

            (1..listSize).forEach {
                this.add(
                    FavoritePersons.CREATOR.createFromParcel(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFavoritesPersonsResponse> {
        override fun createFromParcel(parcel: Parcel): GetFavoritesPersonsResponse {
            return GetFavoritesPersonsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetFavoritesPersonsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
