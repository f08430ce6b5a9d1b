/*
 * Holds a banner made of four strings and converts it to and from a Parcel. The read order in
 * Creator must match the write order in writeToParcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Banner(
        val url: String = "",
        val title: String = "",
        val date: String = "",
        val price: String = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(title)
        writeString(date)
        writeString(price)
    }

    class Creator : Parcelable.Creator<Banner> {
        /**
         * Every string is asserted non-null with !!, so reading a null throws instead of producing
         * a Banner.
         */
        override fun createFromParcel(source: Parcel): Banner = Banner(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()

        /**
         * One shared instance built only from the constructor defaults.
         */
        val default: Banner = Banner()
    }
}
