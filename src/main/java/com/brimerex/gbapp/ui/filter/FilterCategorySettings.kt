/*
 * Parcelable input for the parameter screen: a category type and the currently selected
 * NameWithTag entries. Both default (0 and an empty list), so an instance can be built with no
 * arguments. Its parcel layout matches FilterCategoryResult: type, count, then each entry.
 */
package com.brimerex.gbapp.ui.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FilterCategorySettings(
        val categoryType : Int = 0,
        val selected : ArrayList<NameWithTag> = arrayListOf()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCategorySettings> {
            override fun createFromParcel(parcel: Parcel): FilterCategorySettings {
                val type = parcel.readInt()
                val count = parcel.readInt()
                val tags = ArrayList<NameWithTag>(count)
                for (i in 0 until count) {
                    tags.add(parcelableCreator<NameWithTag>().createFromParcel(parcel))
                }
                return FilterCategorySettings(
                    type,
                    tags
                )
            }

            override fun newArray(size: Int): Array<FilterCategorySettings?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must mirror createFromParcel; swapping the two ints would make the
        // reader take the type as the count.
        parcel.writeInt(categoryType)
        parcel.writeInt(selected.size)
        selected.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


}
