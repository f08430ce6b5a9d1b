/*
 * Carries the EventFull that a purchase flow is opened for, parcelled as a single nested
 * parcelable.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.EventFull

data class PurchaseConfiguration (
    val event: EventFull,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(event, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseConfiguration> {
        override fun createFromParcel(parcel: Parcel): PurchaseConfiguration {
            return PurchaseConfiguration(
                parcel.readParcelable<EventFull>(PurchaseConfiguration::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PurchaseConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
