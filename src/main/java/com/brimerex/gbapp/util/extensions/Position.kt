/*
 * Position holds a latitude and longitude pair and makes it Parcelable, so it can travel between
 * Android components through a Parcel written and read by the companion CREATOR.
 */
package com.brimerex.gbapp.util.extensions

import android.os.Parcel
import android.os.Parcelable

data class Position(val latitude: Double,
                    val longitude: Double) : Parcelable {
    override fun describeContents(): Int 
      {
        return 0
      }

    override fun writeToParcel(dest: Parcel, flags: Int) 
        {
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

    companion object
    {
        @JvmField val CREATOR: Parcelable.Creator<Position> = object : Parcelable.Creator<Position>
        {
            // Kotlin evaluates arguments left to right, so the first readDouble is latitude and
            // the second is longitude, matching the write order in writeToParcel.
            override fun createFromParcel(source: Parcel) = Position (source.readDouble(), source.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<Position>(size)
        }
    }
}
