/*
 * Carries an address with optional latitude and longitude and parcels them, giving each nullable
 * coordinate a presence flag so a null survives the round trip.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class DeparturePoint(
    val address: String = "",
    val latitude: Long?= null,
    val longitude: Long?= null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // A flag of 0 means no long follows; 1 means a long comes next, so a latitude of 5 writes
        // 1, then 5.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeparturePoint> {
        override fun createFromParcel(parcel: Parcel): DeparturePoint {
            // Each coordinate's flag is read before its long, and the long is read only when the
            // flag is nonzero, matching the writer's order.
            return DeparturePoint(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeparturePoint?> {
            return arrayOfNulls(size)
        }
    }
}
