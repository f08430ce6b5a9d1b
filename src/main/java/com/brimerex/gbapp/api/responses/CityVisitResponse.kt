/*
 * Holds a visit record with an id, a visited_at string and a city number, and carries it through
 * an Android Parcel. writeToParcel and CREATOR use the order id, visited_at, city.
 * createFromParcel reads visited_at with !!, which holds for parcels written by writeToParcel.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class CityVisitResponse(
    val id:Int = 0,
    val visited_at: String = "",
    val city: Int = 0
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(visited_at)
        dest.writeInt(city)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityVisitResponse> {
            override fun createFromParcel(parcel: Parcel): CityVisitResponse {
                return CityVisitResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CityVisitResponse?> {
                return Array(size) { null }
            }
        }
    }
}
