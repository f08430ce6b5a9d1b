/*
 * Holds optional profile fields as a Parcelable, and any field may be null. writeToParcel and the
 * Parcel constructor must stay in lockstep, handling the same nine values in the same order, or
 * later fields read garbage.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.Gender

data class ProfileEditRequestData(

		val bonus_balance: Long? = null,
		val date_of_birth: String? = null,
		val first_name: String? = null,
		val last_name: String? = null,
		val referrer: String? = null,
		val panel_config: List<String>? = null,

		@Gender val gender: String? = null,

		val areas_of_interests: List<Int>? = null,
		val types_of_interests: List<Int>? = null

) : Parcelable {
	// nullable lists are written as a presence flag, then the size, then the items
	constructor(parcel: Parcel) : this(
			parcel.readInt().let { if (it == 0) null else parcel.readLong() },
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createStringArrayList(),
			parcel.readString(),
			parcel.readInt().let { if (it == 0) null
			else parcel.readInt().let { size -> ArrayList<Int>(size).apply {
				// The size was read just before, so exactly that many ints follow. For example,
				// [3, 7] was written as 1, 2, 3, 7.
				repeat(size) { add(parcel.readInt()) }
			} } },
			parcel.readInt().let { if (it == 0) null
			else parcel.readInt().let { size -> ArrayList<Int>(size).apply {
				repeat(size) { add(parcel.readInt()) }
			} } }
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			// Writes 1 and then the long, or only 0 when the value is null.
			bonus_balance?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
			writeString(date_of_birth)
			writeString(first_name)
			writeString(last_name)
			writeString(referrer)
			// writeStringList encodes null by itself, so no flag is written here.
			// createStringArrayList restores it as null or as an ArrayList.
			writeStringList(panel_config)
			writeString(gender)
			// An empty list writes 1 and then size 0, which keeps it distinct from null, which
			// writes only 0.
			areas_of_interests?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { writeInt(it) }
			} ?: writeInt(0)
			types_of_interests?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { writeInt(it) }
			} ?: writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<ProfileEditRequestData> {
		override fun createFromParcel(source: Parcel): ProfileEditRequestData = ProfileEditRequestData(source)
		override fun newArray(size: Int): Array<ProfileEditRequestData?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0
}
