/*
 * Holds one page of place results, a count, nullable next and previous strings and the result
 * list, and copies it to and from a Parcel. Values in a Parcel carry no names, so createFromParcel
 * must read them in the exact order that writeToParcel writes them.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class PlacesListResponse(
		val count: Int = 0,
		val next: String? = null,
		val previous: String? = null,
		val results: List<PlaceDetailResponse> = emptyList()
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(count)
		parcel.writeString(next)
		parcel.writeString(previous)
		// Size followed by each element, without per-element null markers
		parcel.writeInt(results.size)
		for (result in results) {
			result.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlacesListResponse> {
		override fun createFromParcel(parcel: Parcel): PlacesListResponse {
			val count = parcel.readInt()
			val next = parcel.readString()
			val previous = parcel.readString()
			val size = parcel.readInt()
			// The stored size sets the list capacity and the loop count, so a zero size gives an
			// empty list with no element reads.
			val results = ArrayList<PlaceDetailResponse>(size)
			for (i in 0 until size) {
				results.add(PlaceDetailResponse.CREATOR.createFromParcel(parcel))
			}
			return PlacesListResponse(count, next, previous, results)
		}

		override fun newArray(size: Int): Array<PlacesListResponse?> {
			return arrayOfNulls(size)
		}
	}

}
