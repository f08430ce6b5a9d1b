/*
 * Wraps a failure message so it can travel through a Parcel as a single string, written and read
 * back in one step.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class StatisticResponseFail(
    val detail: String = ""
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticResponseFail> = object :
            Parcelable.Creator<StatisticResponseFail> {
            override fun createFromParcel(source: Parcel): StatisticResponseFail {
                return StatisticResponseFail(
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<StatisticResponseFail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
