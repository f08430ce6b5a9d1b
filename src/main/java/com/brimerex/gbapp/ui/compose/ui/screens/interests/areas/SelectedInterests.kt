/*
 * Holds two lists of integer ids and packs them into a Parcel by hand, each as its size followed
 * by its elements, areas first and then types. The nested Creator reads that layout back in the
 * same order, and the companion exposes it as the static CREATOR field Android looks up when
 * unparcelling.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import android.os.Parcel
import android.os.Parcelable

data class SelectedInterests(val areasIds: List<Int> = listOf(), val typesIds: List<Int> = listOf()): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many ints belong to each list; areas [4, 9]
        // are written as 2, 4, 9.
        dest.writeInt(areasIds.size)
        areasIds.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(typesIds.size)

        typesIds.forEach {
            dest.writeInt(it)
        }
    }

    class Creator: Parcelable.Creator<SelectedInterests> {
        override fun createFromParcel(source: Parcel): SelectedInterests {
            val areasCount = source.readInt()
            val areasIds = ArrayList<Int>(areasCount)
            repeat(areasCount) {
                areasIds.add(source.readInt())
            }

            val typesCount = source.readInt()
            val typesIds = ArrayList<Int>(typesCount)
            repeat(typesCount) {
                typesIds.add(source.readInt())
            }
            return SelectedInterests(areasIds, typesIds)
        }

        override fun newArray(size: Int): Array<SelectedInterests?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
