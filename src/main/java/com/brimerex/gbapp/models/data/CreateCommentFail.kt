/*
 * Carries an optional token list and an optional detail through a Parcel.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CreateCommentFail(
    val token: List<String?>? = null,
    val detail: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(token)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateCommentFail> {
        override fun createFromParcel(parcel: Parcel): CreateCommentFail {
            // createStringArrayList returns null for a null token list and readString keeps a null
            // detail, so, unlike the other models, no assertion is needed here.
            return CreateCommentFail(parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateCommentFail?> {
            return arrayOfNulls(size)
        }
    }
}
