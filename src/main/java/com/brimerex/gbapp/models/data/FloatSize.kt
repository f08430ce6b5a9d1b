/*
 * Holds a pair of floats and passes it through a Parcel as two consecutive floats, x then y.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class FloatSize(
        val x: Float,
        val y: Float
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FloatSize> {
            override fun createFromParcel(parcel: Parcel): FloatSize {
                // Arguments evaluate left to right, so the first float read becomes x and the
                // second y, matching writeToParcel.
                return FloatSize(parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<FloatSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
