/*
 * Wraps one required code string as a Parcelable, so it can be put into Intents or Bundles and
 * rebuilt through CREATOR.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeActivationsRequestData(
    val code: String
): Parcelable {
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeActivationsRequestData> {
        override fun createFromParcel(parcel: Parcel): PromoCodeActivationsRequestData {
            return PromoCodeActivationsRequestData(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeActivationsRequestData?> {
            return arrayOfNulls(size)
        }
    }

}
