/*
 * Wraps a non-null `detail` message that defaults to an empty string, as a `Parcelable`. Only that
 * one string is written and read back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class TokenCreateResponseFail(
    val detail: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(detail)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenCreateResponseFail> {
        override fun createFromParcel(parcel: Parcel): TokenCreateResponseFail {
            // `detail` can never be null, so `writeString` never stores a null and this `!!` does
            // not throw on data written by this class.
            return TokenCreateResponseFail(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TokenCreateResponseFail?> {
            return arrayOfNulls(size)
        }
    }

}
