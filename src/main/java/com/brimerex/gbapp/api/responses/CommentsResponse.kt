/*
 * Wraps one page of comments with its count and next/previous links for IPreloadInfo. It parcels
 * the header fields first, then the list size, then each Comment in turn.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.ui.IPreloadInfo

data class CommentsResponse (
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    val results: ArrayList<Comment> = arrayListOf()
): Parcelable, IPreloadInfo {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(source: Parcel): CommentsResponse {
            // results starts as a new empty list and is filled after construction.
            val data = CommentsResponse(
                count = source.readInt(),
                next = source.readString(),
                previous = source.readString()
            )
            // The size written before the list sets how many Comments to read; an empty list
            // writes 0, so the loop reads nothing.
            val length = source.readInt()
            for (i in 0 until length) {
                data.results.add(Comment.CREATOR.createFromParcel(source))
            }
            return data
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeString(next)
        out.writeString(previous)
        out.writeInt(results.size)
        results.forEach {
            it.writeToParcel(out, flags)
        }
    }

}
