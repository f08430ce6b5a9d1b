/*
 * Holds the optional event and the page URL for the purchase screen, and writes them to and reads
 * them from a Parcel by hand. Both sides keep the same order: event first, then url.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.EventFull

data class TsNextPurchaseScreenSettings(
    val event: EventFull? = null,
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the event's class along with its data or a null marker, so
        // readParcelable with a class loader can rebuild it or return null.
        dest.writeParcelable(event, flags)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TsNextPurchaseScreenSettings> =
            object : Parcelable.Creator<TsNextPurchaseScreenSettings> {
                override fun createFromParcel(source: Parcel): TsNextPurchaseScreenSettings {
                    // The url is read with !!, so a parcel holding a null string at this position
                    // throws; a writer with a non-null url never produces one.
                    return TsNextPurchaseScreenSettings(source.readParcelable(
                        TsNextPurchaseScreenSettings::class.java.classLoader),
                    source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TsNextPurchaseScreenSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
