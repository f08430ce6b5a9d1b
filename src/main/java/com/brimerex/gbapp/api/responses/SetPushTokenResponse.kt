/*
 * Holds a push token record, with its id, platform, token and status, and makes it Parcelable. The
 * platform and status carry the source-only Platforms and TokenStatus markers, and both default to
 * "UNDEFINED". The Parcel constructor reads id, platform, token and status in the order
 * writeToParcel writes them, and throws if any of these strings is null.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class SetPushTokenResponse(
    val id: Int = 0,
    @Platforms val platform: String = "UNDEFINED",
    val token: String = "",
    @TokenStatus val status: String = "UNDEFINED"
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(platform)
        parcel.writeString(token)
        parcel.writeString(status)
    }

    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<SetPushTokenResponse> {
        override fun createFromParcel(parcel: Parcel): SetPushTokenResponse {
            return SetPushTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<SetPushTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
