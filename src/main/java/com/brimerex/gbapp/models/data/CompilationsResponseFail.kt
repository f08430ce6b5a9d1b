/*
 * Wraps a list of strings named city so it can pass through a Parcel. The write and the read each
 * handle only that one list.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CompilationsResponseFail(
    val city: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompilationsResponseFail> {
        override fun createFromParcel(parcel: Parcel): CompilationsResponseFail {
            // The !! turns a null list read back into an exception.
            return CompilationsResponseFail(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CompilationsResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
