/*
 * A date filter that wraps a DateParam, reports filter type 3, and hands parcelling entirely to
 * DateParam's own writer and creator.
 */
package com.brimerex.gbapp.ui.filter

import android.os.Parcel
import android.os.Parcelable

data class DateFilterValue(
    var dateList: DateParam = DateParam()
) : Parcelable, FilterSettings<DateParam> {

    override val type: Int get() = 3

    override val value: DateParam get() = dateList

    /**
     * Nothing of its own is written, so this value's parcel layout is exactly DateParam's.
     * ActionsRequestSettings reads it in place between price and sort.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        dateList.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DateFilterValue> =
            object : Parcelable.Creator<DateFilterValue> {

                override fun createFromParcel(parcel: Parcel): DateFilterValue {
                    return DateFilterValue(
                        DateParam.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<DateFilterValue?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
