/*
 * Makes a UserCreateResponse parcelable by wrapping it and handing both writing and reading to
 * that response's own Parcelable code.
 */
package com.brimerex.gbapp.ui.auth

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.UserCreateResponse

data class SmsCodeDialogSettings(val response: UserCreateResponse) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing of its own is written, so the parcel layout is exactly the response's layout,
        // and createFromParcel relies on that.
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsCodeDialogSettings> {
        override fun createFromParcel(parcel: Parcel): SmsCodeDialogSettings {
            return SmsCodeDialogSettings(
                    UserCreateResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SmsCodeDialogSettings?> {
            return arrayOfNulls(size)
        }
    }
}
