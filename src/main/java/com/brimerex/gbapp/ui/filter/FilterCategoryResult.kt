/*
 * Parcelable pairing a category type with the NameWithTag entries chosen in it. The list is
 * written as a count followed by each element's own parcel data, and CREATOR reads the same count
 * and rebuilds each element through the parcelize NameWithTag creator.
 */
package com.brimerex.gbapp.ui.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FilterCategoryResult(
        val categoryType : Int,
        val selected : ArrayList<NameWithTag>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCategoryResult> {
            override fun createFromParcel(parcel: Parcel): FilterCategoryResult {
                val type = parcel.readInt()
                val count = parcel.readInt()
                // Sized from the count, so a stored count of three reads exactly three NameWithTag
                // records and leaves the parcel positioned after them.
                val selected = ArrayList<NameWithTag>(count)
                for (i in 0 until count) {
                    selected.add(parcelableCreator<NameWithTag>().createFromParcel(parcel))
                }
                return FilterCategoryResult(
                        type,
                        selected)
            }

            override fun newArray(size: Int): Array<FilterCategoryResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryType)
        parcel.writeInt(selected.size)
        selected.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
