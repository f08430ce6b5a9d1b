/*
 * Phone code made of its full text and an optional numeric digit, made Parcelable by hand. empty()
 * gives a blank code with no digit.
 */
package com.brimerex.gbapp.di

import android.os.Parcel
import android.os.Parcelable

data class PhoneCode(
    val full: String,
    val digit: Int?
) : Parcelable {
    companion object {
        fun empty() = PhoneCode("", null)

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneCode> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(full)
        // Presence flag for the nullable digit, followed by its value
        if (digit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(digit)
        }
    }

    class Creator : Parcelable.Creator<PhoneCode> {
        /**
         * Reads must follow the order in writeToParcel: the string, then the presence flag, then
         * the digit only when the flag is nonzero; a flag of 0 yields a null digit.
         */
        override fun createFromParcel(parcel: Parcel): PhoneCode =
            PhoneCode(parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<PhoneCode?> = arrayOfNulls(size)
    }
}
