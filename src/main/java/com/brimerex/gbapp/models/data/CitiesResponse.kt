/*
 * Holds one page of a paged city list and converts it to and from an Android Parcel. The page has
 * a total count, next and previous links, and the cities on this page. writeToParcel writes count,
 * next and previous, then the list size, then each City in City's own parcel layout. CREATOR reads
 * the values back in that same order, so both sides must always change together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CitiesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<City> = listOf(),
) : IPaging<City>, Parcelable {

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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitiesResponse> = object : Parcelable.Creator<CitiesResponse> {
            override fun createFromParcel(parcel: Parcel): CitiesResponse {
                val count = parcel.readInt()
                val next = parcel.readString()
                val prev = parcel.readString()
                val cityCount = parcel.readInt()
                val results = mutableListOf<City>()
                // A size of 0 gives the empty range 1..0, so no City is read and results stays
                // empty.
                for (i in 1..cityCount) {
                    results.add(City.CREATOR.createFromParcel(parcel))
                }

                return CitiesResponse(
                    count = count,
                    next = next,
                    previous = prev,
                    results = results,
                )
            }

            override fun newArray(size: Int): Array<CitiesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
