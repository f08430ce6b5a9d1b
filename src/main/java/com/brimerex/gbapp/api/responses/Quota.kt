/*
 * Copies a quota entry to and from a Parcel when its quantity may be null. A presence flag lets
 * the reader tell a missing quantity apart from a zero.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Quota(
		var quantity: Int? = null,
		val is_unlimited: Boolean = false,
		val category_title: String = "",
		val category_id: Int = 0,
		val category_remote_id: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag precedes the nullable quantity
		if (quantity == null) {
			// A null quantity writes only the flag 0, while a quantity of 5 writes 1 and then 5.
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(quantity!!)
		}
		parcel.writeInt(if (is_unlimited) 1 else 0)
		parcel.writeString(category_title)
		parcel.writeInt(category_id)
		parcel.writeString(category_remote_id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Quota> {
		override fun createFromParcel(parcel: Parcel): Quota {
			return Quota(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Quota?> {
			return arrayOfNulls(size)
		}
	}

}
