/*
 * Copies a title and description pair to and from a Parcel as two strings, in the same order both
 * ways.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Popup(
		val title: String = "",
		val description: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Popup> {
		override fun createFromParcel(parcel: Parcel): Popup {
			// Both fields are non-null, so writeToParcel always writes a string, and the !! reads
			// hold for parcels it produced.
			return Popup(parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Popup?> {
			return arrayOfNulls(size)
		}
	}
}
