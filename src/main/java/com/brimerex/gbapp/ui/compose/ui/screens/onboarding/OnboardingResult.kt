/*
 * Carries onboarding choices (picked city, auth type and entry point) between screens. It is
 * Parcelable, so Compose saved state can keep it across recreation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.table.user.Auth
import com.brimerex.gbapp.models.data.City

data class OnboardingResult(
    var city: City? = null,
    @Auth.Type
    var authType: String = "undefined",
    @Onboarding.From
    val from: Int = Onboarding.UNSPECIFIED
): Parcelable {

    /**
     * Profile and edit-profile flows already hold a session, so "later" needs no anonymous auth.
     */
    val isSkipAuth: Boolean
        get() = from == Onboarding.FROM_PROFILE || from == Onboarding.FROM_EDIT_PROFILE

    override fun toString(): String {
        return "OnboardingResult{city: $city, authType: $authType, from: $from}"
    }

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is city, authType, then from, and createFromParcel must read in exactly this
     * order or the fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(city, flags)
        parcel.writeString(authType)
        parcel.writeInt(from)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingResult> {
        override fun createFromParcel(parcel: Parcel): OnboardingResult {
            return OnboardingResult(
                parcel.readParcelable(OnboardingResult::class.java.classLoader),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnboardingResult?> {
            return arrayOfNulls(size)
        }
    }

}
