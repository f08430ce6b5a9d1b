/*
 * Packs an origin string and an action detail into one Parcelable so certificate purchase settings
 * can pass between screens. The fields go into the Parcel in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.brimerex.gbapp.ui.eventsDetail

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.ActionDetailResponse

data class BuyCertificateSettings(
        val from: String,
        val actionDetail: ActionDetailResponse
): Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                ActionDetailResponse.CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(from)
                // The detail is written right after from, at the Parcel's current position, so its
                // CREATOR must consume exactly what this writer produced for the read order to
                // stay aligned.
                actionDetail.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<BuyCertificateSettings> {
                        override fun createFromParcel(parcel: Parcel): BuyCertificateSettings {
                                return BuyCertificateSettings(parcel)
                        }

                        override fun newArray(size: Int): Array<BuyCertificateSettings?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
