/*
 * Carries one detail message across a Parcel by writing and reading a single string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ConfigResponseFail(
    val detail: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigResponseFail> {
        override fun createFromParcel(parcel: Parcel): ConfigResponseFail {
            // The non-null assertion holds because writeToParcel only ever writes the non-null
            // detail.
            return ConfigResponseFail(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConfigResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
