/*
 * Holds one page of Comment values with a count and nullable next and previous strings, and moves
 * it through an Android Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, because a Parcel is read back by position.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommentIdRequestData (
    override val count: Int = 0,
    override val next: String? = null,
    override val previous: String? = null,
    override val results: List<Comment> = emptyList()
) : Parcelable, IPaging<Comment> {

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
        // The size is written before the items so that the constructor knows how many times to
        // call Comment.CREATOR. For example, two comments are written as 2 followed by both
        // comment bodies.
        parcel.writeInt(results.size)
        for (comment in results) {
            comment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentIdRequestData> {
        override fun createFromParcel(parcel: Parcel): CommentIdRequestData {
            return CommentIdRequestData(parcel)
        }

        override fun newArray(size: Int): Array<CommentIdRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
