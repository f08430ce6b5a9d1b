/*
 * Holds a refresh token and an access token, exposed through `IToken`, and passes them through a
 * Parcel. Refresh is written first, so it must also be read first.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class TokenCreateResponse(
    override val refresh: String,
    override val access: String
): Parcelable, IToken {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(refresh)
            writeString(access)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenCreateResponse> {
        override fun createFromParcel(parcel: Parcel): TokenCreateResponse {
            // The `!!` on each read holds because both properties are non-null `String`s when
            // written. Swapping the two reads would silently exchange the tokens.
            return TokenCreateResponse(parcel.readString()!!,  parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TokenCreateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
