/*
 * Holds an external support identifier and writes it to an Android Parcel as one string, which
 * Creator reads back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class ExternalIds(
    val support_id:String=""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(support_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExternalIds> {
        override fun createFromParcel(parcel: Parcel): ExternalIds {
            // The assertion holds because writeToParcel always writes the non-nullable support_id.
            return ExternalIds(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalIds> = Creator()
    }
}
