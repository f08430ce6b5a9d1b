/*
 * Holds a screen's title, its cards and its screen name, and turns them into a Parcel and back
 * field by field in a fixed order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.fixList

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.data.CardData

data class FixListData(
    val title: String,
    val list: List<CardData>,
    val screenName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count goes before the items, so createFromParcel knows how many to read. An empty
        // list writes only 0, and no items follow.
        dest.writeInt(list.size)
        list.forEach {
            dest.writeParcelable(it, flags)
        }

        dest.writeString(screenName)
    }

    companion object CREATOR : Parcelable.Creator<FixListData> {
        override fun createFromParcel(parcel: Parcel): FixListData {
            val title = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<CardData?>(size)
            (0 until size).forEach {
                // Each item is read with this class's class loader so that CardData can be found.
                // The value read is added as it is.
                val data = parcel.readParcelable<CardData>(FixListData::class.java.classLoader)
                list.add(data)
            }

            val screenName = parcel.readString()

            @Suppress("UNCHECKED_CAST")
            return FixListData(title!!, list as List<CardData>, screenName!!)
        }

        override fun newArray(size: Int): Array<FixListData?> {
            return arrayOfNulls(size)
        }
    }
}
