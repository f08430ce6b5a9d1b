/*
 * Copies a price record to and from a Parcel: two strings, a filter int, a list of PriceValue
 * entries and an origin int. The list is written as its size and then each entry, so
 * createFromParcel reads the size first to know how many entries come before origin.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Price(
		val html: String = "",
		val text: String = "",
		val filter: Int = 0,
		val value: ArrayList<PriceValue> = arrayListOf(),
		val origin: Int = 0
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(html)
		parcel.writeString(text)
		parcel.writeInt(filter)
		// Size followed by each element, without per-element null markers
		parcel.writeInt(value.size)
		for (item in value) {
			item.writeToParcel(parcel, flags)
		}
		parcel.writeInt(origin)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Price> {
		override fun createFromParcel(parcel: Parcel): Price {
			val html = parcel.readString()!!
			val text = parcel.readString()!!
			val filter = parcel.readInt()
			// For two entries the parcel holds 2, then two title, price and points records, then
			// origin.
			val size = parcel.readInt()
			val value = ArrayList<PriceValue>(size)
			for (i in 0 until size) {
				value.add(PriceValue.CREATOR.createFromParcel(parcel))
			}
			val origin = parcel.readInt()
			return Price(html, text, filter, value, origin)
		}

		override fun newArray(size: Int): Array<Price?> {
			return arrayOfNulls(size)
		}
	}

}
