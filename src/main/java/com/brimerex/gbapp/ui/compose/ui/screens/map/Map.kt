/*
 * Defines a map screen that draws MapScreen with a list of places, a selected value and a
 * bottom-sheet flag, passing a transparent background and fixed flags to FullCustomizeScreen. It
 * is Parcelable: writeToParcel stores the place count, each place, the selected value and the
 * flag, and the Parcel constructor reads them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Map(
    private val places: List<NestedPlace>,
    private val selected: Int,
    private val mIsBottomSheet: Boolean
) : FullCustomizeScreen(true, false, Color.Transparent, mIsBottomSheet), Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<NestedPlace?>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable<NestedPlace>(Map::class.java.classLoader)) } } as List<NestedPlace>,
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    override val screenName = "map_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        MapScreen(isBottomSheet, places, selected, colors)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(places.size)
        places.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(selected)
        // The boolean is stored as an int, 1 for true, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<Map> {
        override fun createFromParcel(parcel: Parcel): Map =
            Map(parcel)

        override fun newArray(size: Int): Array<Map?> =
            arrayOfNulls(size)
    }
}
