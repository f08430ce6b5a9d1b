/*
 * Copies one price entry to and from a Parcel as a title string followed by the price and points
 * ints.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class PriceValue(
		val title: String = "",
		var price: Int = 0,
		val points: Int = 0
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeInt(price)
		parcel.writeInt(points)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PriceValue> {
		override fun createFromParcel(parcel: Parcel): PriceValue {
			// Kotlin evaluates arguments left to right, so the two readInt calls fill price and
			// points in the order they were written.
			return PriceValue(parcel.readString()!!, parcel.readInt(), parcel.readInt())
		}

		override fun newArray(size: Int): Array<PriceValue?> {
			return arrayOfNulls(size)
		}
	}

}
