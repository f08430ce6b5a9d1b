/*
 * Wraps one page of compilations together with the count, next and previous values that
 * IPreloadInfo exposes, and makes the page Parcelable. writeToParcel writes count, next and
 * previous, then the number of results and each Compilation in turn. createFromParcel reads them
 * back in that same order and hands each element to Compilation's creator.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.IPreloadInfo

data class CompilationsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: List<Compilation> = listOf()
) : IPreloadInfo, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)

        // The element count is written before the elements so the reader knows how many records to
        // decode; a page of 3 writes 3 followed by three records.
        val compilationsCount = results.count()

        parcel.writeInt(compilationsCount)
        results.forEach { event ->
            event.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompilationsResponse> {
        override fun createFromParcel(parcel: Parcel): CompilationsResponse {

            val count = parcel.readInt()
            val next = parcel.readString()
            val previous = parcel.readString()

            val compilationsCount = parcel.readInt()
            val result = ArrayList<Compilation>(compilationsCount)

            var i = 0
            while (i < compilationsCount) {
                // Resolves through the companion named CREATOR, and each call consumes exactly one
                // record written by Compilation.writeToParcel.
                result.add(Compilation.createFromParcel(parcel))
                i++
            }

            return CompilationsResponse(count, next, previous, result)
        }

        override fun newArray(size: Int): Array<CompilationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
