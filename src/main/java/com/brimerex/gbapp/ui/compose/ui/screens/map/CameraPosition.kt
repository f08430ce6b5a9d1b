/*
 * Holds a map camera's latitude, longitude and zoom, all defaulting to zero, and makes it
 * Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import android.os.Parcel
import android.os.Parcelable

data class CameraPosition(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val zoom: Float = 0f
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, two doubles then a float;
     * changing either order breaks restoring.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(zoom)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CameraPosition> {
        override fun createFromParcel(parcel: Parcel): CameraPosition {
            return CameraPosition(parcel)
        }

        override fun newArray(size: Int): Array<CameraPosition?> {
            return arrayOfNulls(size)
        }
    }
}
