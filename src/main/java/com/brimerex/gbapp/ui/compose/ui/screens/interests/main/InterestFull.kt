/*
 * Pairs one area with its list of types and parcels them as the area, then a type count, then each
 * type as a nested Parcelable. Creator reverses this layout and uses this class's class loader to
 * resolve the nested classes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.main

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.AreaOfInterests
import com.brimerex.gbapp.models.data.TypeOfInterests

data class InterestFull(
    val area: AreaOfInterests,
    val types: List<TypeOfInterests>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(area, flags)
        // The count tells createFromParcel how many type entries follow; two types are written as
        // the area, 2, then both types.
        dest.writeInt(types.size)
        types.forEach {
            dest.writeParcelable(it, flags)
        }

    }

    class Creator : Parcelable.Creator<InterestFull> {
        override fun createFromParcel(source: Parcel): InterestFull {
            val area = source.readParcelable<AreaOfInterests>(InterestFull::class.java.classLoader)
            val count = source.readInt()
            val types = ArrayList<TypeOfInterests?>(count)
            repeat(count) {
                types.add(source.readParcelable<TypeOfInterests>(InterestFull::class.java.classLoader))
            }

            // readParcelable returns nullable values, so the list is built as nullable and then
            // cast, while area!! throws if the area slot read back as null.
            @Suppress("UNCHECKED_CAST")
            return InterestFull(area!!, types as List<TypeOfInterests>)
        }

        override fun newArray(size: Int): Array<InterestFull?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
