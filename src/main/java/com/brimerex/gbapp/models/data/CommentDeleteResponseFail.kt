/*
 * Holds the detail message of a failed comment deletion, parcelled as one string that
 * writeToParcel writes and the Parcel constructor, via CREATOR, reads back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CommentDeleteResponseFail(
    val detail: String = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int { return 0 }

    /**
     * newArray fills arrays with nulls, and createFromParcel builds each entry from the next
     * string in the parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentDeleteResponseFail> {
        override fun createFromParcel(parcel: Parcel): CommentDeleteResponseFail { return CommentDeleteResponseFail(parcel) }
        override fun newArray(size: Int): Array<CommentDeleteResponseFail?> { return arrayOfNulls(size) }
    }
}
