/*
 * Represents one page of editorial compilations, exposing count, next, previous and results
 * through IPaging, and moves the whole page through a Parcel. Each result is written inline by
 * EditorialCompilation's own writeToParcel and read back through its CREATOR, so this page's
 * parcel layout depends on that class's layout.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorialCompilationsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<EditorialCompilation> = emptyList(),
) : Parcelable, IPaging<EditorialCompilation> {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        results = parcel.let {
            // The result count comes first; with three results, the reader calls
            // EditorialCompilation.createFromParcel three times in a row.
            val size = it.readInt()
            MutableList(size) {
                EditorialCompilation.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        parcel.writeInt(results.size)
        for (result in results){
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorialCompilationsResponse> {
        override fun createFromParcel(parcel: Parcel): EditorialCompilationsResponse {
            return EditorialCompilationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<EditorialCompilationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
