/*
 * Holds a source string, a city number and a status string. It is parcelled by hand, so
 * writeToParcel and Creator.createFromParcel must list the fields in the same order and with the
 * same types.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.UnisenderStatus

data class NestedProfileSubscription(
    val source: String = "",
    val city: Int = 0,
    @UnisenderStatus val unisender_status: String = "UNDEFINED"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeInt(city)
        parcel.writeString(unisender_status)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NestedProfileSubscription> {
        /**
         * Reads the fields back in the order writeToParcel wrote them. A null string in the parcel
         * throws NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel): NestedProfileSubscription = NestedProfileSubscription(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<NestedProfileSubscription?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NestedProfileSubscription> = Creator()
    }
}
