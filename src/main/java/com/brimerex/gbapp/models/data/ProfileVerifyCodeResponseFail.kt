/*
 * Carries one detail string as a Parcelable; CREATOR.createFromParcel hands the parcel to the
 * private constructor, which reads back the single string writeToParcel wrote.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileVerifyCodeResponseFail(
    val detail: String = ""
): Parcelable {
    private constructor(parcel: Parcel) : this(
        detail  = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(detail)
    }

    /**
     * Zero flags that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileVerifyCodeResponseFail> {
        override fun createFromParcel(parcel: Parcel): ProfileVerifyCodeResponseFail {
            return ProfileVerifyCodeResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<ProfileVerifyCodeResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
