/*
 * Holds one page of Compilation results, with a total count and optional next and previous strings
 * as IPaging requires, and makes that page Parcelable. writeToParcel writes count, next and
 * previous, then a size prefix, then each Compilation in list order. createFromParcel must read
 * the values back in exactly that order, or every later value is misread.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CompilationsResponse(
    override val count: Int = 0,
    override val next: String?=null,
    override val previous: String?=null,
    override val results: List<Compilation> = listOf()
) : Parcelable, IPaging<Compilation> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        // The size prefix tells the reader how many Compilation records follow. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompilationsResponse> {
        override fun createFromParcel(parcel: Parcel): CompilationsResponse {
            val count = parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()
            // Items are written without per-item null markers, so they are read one by one
            val size = parcel.readInt()
            val results = ArrayList<Compilation>(size)
            for (i in 0 until size) {
                results.add(Compilation.CREATOR.createFromParcel(parcel))
            }
            return CompilationsResponse(
                count,
                next,
                previous,
                results
            )
        }

        override fun newArray(size: Int): Array<CompilationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
