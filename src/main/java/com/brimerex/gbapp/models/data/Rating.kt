/*
 * Holds five integer counts, each defaulting to 0, and sends them through an Android Parcel.
 * writeToParcel writes rating_1 through rating_5 in order. The private Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val rating_1: Int = 0,
    val rating_2: Int = 0,
    val rating_3: Int = 0,
    val rating_4: Int = 0,
    val rating_5: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating_1)
        parcel.writeInt(rating_2)
        parcel.writeInt(rating_3)
        parcel.writeInt(rating_4)
        parcel.writeInt(rating_5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                return Rating(parcel)
            }

            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads are positional, so a field added to writeToParcel must be read here at the same
     * position, or every later value shifts.
     */
    private constructor(parcel: Parcel) : this(
        rating_1 = parcel.readInt(),
        rating_2 = parcel.readInt(),
        rating_3 = parcel.readInt(),
        rating_4 = parcel.readInt(),
        rating_5 = parcel.readInt()
    )
}
