/*
 * Holds one page of stories, with the paging fields that IPaging requires, and makes it
 * parcelable. writeToParcel writes count, next and previous, then the list size, then each Story
 * in its own format; createFromParcel reads those back and rebuilds the list by calling
 * Story.CREATOR once for each written entry.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class StoriesResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Story> = emptyList(),
) : Parcelable, IPaging<Story> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(next)
        dest.writeString(previous)
        // The size prefix tells the reader how many Story records follow: 3 results give the int 3
        // and then three Story records.
        dest.writeInt(results.size)
        results.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesResponse> = object :
            Parcelable.Creator<StoriesResponse> {
            override fun createFromParcel(source: Parcel): StoriesResponse {
                return StoriesResponse(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt().let { size ->
                        ArrayList<Story>(size).apply {
                            repeat(size) {
                                add(Story.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoriesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
