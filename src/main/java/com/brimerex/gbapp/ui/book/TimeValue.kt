/*
 * Wraps a java.sql.Time as a Parcelable by storing it through Java serialization.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable

import java.sql.Time

data class TimeValue(val time: Time) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeValue> = object : Parcelable.Creator<TimeValue> {
            override fun createFromParcel(source: Parcel): TimeValue =
                TimeValue(source.readSerializable() as Time)

            override fun newArray(size: Int): Array<TimeValue?> = arrayOfNulls(size)
        }
    }
}
