/*
 * Wraps the detail message of a comment-deletion reply and parcels it as a single string, which
 * writeToParcel writes and the Parcel constructor reads back through CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommentDeleteResponse(
    val detail: String = ""
): Parcelable {
    /**
     * The !! makes a null string in the parcel throw instead of giving a null detail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<CommentDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): CommentDeleteResponse { return CommentDeleteResponse(parcel) }
        override fun newArray(size: Int): Array<CommentDeleteResponse?> { return arrayOfNulls(size) }
    }
}
