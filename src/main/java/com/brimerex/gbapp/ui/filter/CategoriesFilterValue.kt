/*
 * A category filter that holds a list of category ids. It reports filter type 1, returns the list
 * itself as its value, and is parcelled as a single string list.
 */
package com.brimerex.gbapp.ui.filter

import android.os.Parcel
import android.os.Parcelable

data class CategoriesFilterValue(
    val categoryId: ArrayList<String> = arrayListOf()
) : Parcelable, FilterSettings<ArrayList<String>> {

    override val type: Int get() = 1

    override val value: ArrayList<String> get() = categoryId

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesFilterValue> =
            object : Parcelable.Creator<CategoriesFilterValue> {

                // createStringArrayList is the reading side of writeStringList; the !! holds
                // because writeToParcel always writes the non-null list.
                override fun createFromParcel(parcel: Parcel): CategoriesFilterValue {
                    return CategoriesFilterValue(
                        parcel.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<CategoriesFilterValue?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
