/*
 * Wraps one page of areas of interest with a total count and next and previous links, and parcels
 * the whole page. The list is written as its size followed by each item's own fields, so reading
 * rebuilds it by calling AreaOfInterests.createFromParcel that many times.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class AreasOfInterestsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<AreaOfInterests> = emptyList(),
) : Parcelable, IPaging<AreaOfInterests> {

    companion object CREATOR : Parcelable.Creator<AreasOfInterestsResponse> {
        override fun createFromParcel(parcel: Parcel): AreasOfInterestsResponse {
            return AreasOfInterestsResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<AreaOfInterests>().apply {
                    // List(n) calls its initializer in index order, so it consumes n consecutive
                    // item records; with a size of 0, nothing more is read.
                    this.addAll(List<AreaOfInterests>(parcel.readInt()) { AreaOfInterests.createFromParcel(parcel) })
                })
        }

        override fun newArray(size: Int): Array<AreasOfInterestsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(count)
            writeString(next)
            writeString(previous)
            val resLength = results.size
            writeInt(resLength)

            results.forEach { it.writeToParcel(this, flags) }
        }
    }
}
