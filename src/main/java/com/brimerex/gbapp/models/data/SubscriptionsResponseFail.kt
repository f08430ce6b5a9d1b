/*
 * Wraps one nullable `detail` string as a `Parcelable`. The write and read each handle only that
 * string, so a null `detail` comes back as null and an empty one comes back empty.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionsResponseFail(
    val detail: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(detail)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionsResponseFail> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsResponseFail {
            return SubscriptionsResponseFail(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubscriptionsResponseFail?> {
            return arrayOfNulls(size)
        }
    }

}
