/*
 * Uses the same parcel layout as the comment-id page: a count, two nullable strings, then the
 * results, so that one page of comments can pass through a Parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommentsResponse(
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Comment> = emptyList()
) : Parcelable, IPaging<Comment> {

    /**
     * List(parcel.readInt()) first reads the length, then calls Comment.CREATOR that many times. A
     * length of zero gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { Comment.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)
        // An empty results list writes 0 and no comment bodies, and the constructor reads that
        // back as an empty list.
        parcel.writeInt(results.size)
        for (comment in results) {
            comment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsResponse> {
        override fun createFromParcel(parcel: Parcel): CommentsResponse {
            return CommentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
