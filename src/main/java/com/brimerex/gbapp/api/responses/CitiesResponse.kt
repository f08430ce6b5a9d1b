/*
 * Holds a paged list of cities that can be passed through an Android Parcel. The paging fields
 * count, next and previous satisfy IPreloadInfo, and results holds the City records. writeToParcel
 * and CREATOR.createFromParcel must use the same field order, and each City is written inline by
 * its own parcel methods.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.IPreloadInfo

data class CitiesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results:ArrayList<City> = ArrayList<City>()
):Parcelable,IPreloadInfo {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(next)
        dest.writeString(previous)
        // The list size is written before the records so the reader knows how many City entries
        // follow; for two cities the parcel holds 2 and then both city records.
        dest.writeInt(results.size)
        for (city in results) {
            city.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CitiesResponse> {
            override fun createFromParcel(parcel: Parcel): CitiesResponse {

                val count = parcel.readInt()
                val next = parcel.readString()
                val previous = parcel.readString()
                val listSize = parcel.readInt()
                val results = ArrayList<City>(listSize)
                for (i in 0 until listSize) {
                    results.add(City.CREATOR.createFromParcel(parcel))
                }

                return CitiesResponse(count, next, previous, results)
            }

            override fun newArray(size: Int): Array<CitiesResponse?> {
                return Array(size) { null }
            }
        }
    }
}
