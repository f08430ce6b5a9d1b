package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.UnisenderStatus

data class Subscription(
    val source: String = "",
    val city: Int = 0,
    @UnisenderStatus val unisender_status: String = "UNDEFINED",
    val external_ids: String = "",
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeInt(city)
        parcel.writeString(unisender_status)
        parcel.writeString(external_ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Every string read uses !!, so a null in any string slot throws. writeToParcel only
            // writes these non-null properties, so parcels it produced decode. The int read in
            // second place must stay between the first two string reads.
            return Subscription(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }

}
