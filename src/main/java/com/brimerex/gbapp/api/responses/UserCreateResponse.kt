/*
 * Carries account-creation data in a Parcelable form. writeToParcel and createFromParcel must
 * handle the fields in the same order, with the popup's own parcel data nested between the names
 * and the password.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class UserCreateResponse(
    val email: String?,
    val phone_number: String?,
    val first_name: String,
    val last_name: String,
    val popup: Popup,
    val password: String?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        // Popup writes its fields inline at this point, so createFromParcel reads them back at the
        // same position through Popup.CREATOR.
        popup.writeToParcel(parcel, flags)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCreateResponse> {
        override fun createFromParcel(parcel: Parcel): UserCreateResponse {
            // The name reads use !!, so a null name in the parcel throws, while email, phone and
            // password may come back null.
            return UserCreateResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                Popup.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserCreateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
