/*
 * Carries a formatted date string together with an integer kind drawn from the companion
 * constants, and flattens both through a Parcel so it can travel between components. writeToParcel
 * emits the string then the int, and CREATOR reads them back in that same order.
 */
package com.brimerex.gbapp.ui.filter

import android.os.Parcel
import android.os.Parcelable

data class DateParam(
    val formattedDate : String = "",
    @DateType val type : Int = UNDEFINED_TYPE
) : Parcelable {

    companion object {
        /**
         * Marks an Int as holding one of the constants below; with SOURCE retention it is gone at
         * runtime and enforces nothing.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
        annotation class DateType

        const val UNDEFINED_TYPE = 0
        const val WEEKEND_TYPE = 1
        const val THIS_WEEK_TYPE = 2
        const val NEXT_WEEK_TYPE = 3
        const val CALENDAR_TYPE = 4
        const val CALENDAR_DATES_TYPE = 5
        const val CALENDAR_INTERVAL_TYPE = 6

        @JvmField
        val CREATOR = object : Parcelable.Creator<DateParam> {
            override fun createFromParcel(parcel: Parcel): DateParam {
                return DateParam(
                    parcel.readString()!!,
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<DateParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedDate)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
