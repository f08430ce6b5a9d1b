/*
 * Holds the one-time-code details from an auth response (the channel string, the code lifetime and
 * a retry timeout) and writes them to a Parcel in that order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.OtpCodeChannel

data class CommonAuthResponse(
    @OtpCodeChannel
    val code_channel: String = "UNDEFINED",
    val code_lifetime: Int = 0,
    val next_try_timeout: Int = 0
) : Parcelable {
    /**
     * Reads the fields back in write order: the channel string, asserted non-null, then the
     * lifetime, then the timeout. Swapping the two readInt calls would silently exchange the two
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code_channel)
        parcel.writeInt(code_lifetime)
        parcel.writeInt(next_try_timeout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonAuthResponse> {
        override fun createFromParcel(parcel: Parcel): CommonAuthResponse {
            return CommonAuthResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommonAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
