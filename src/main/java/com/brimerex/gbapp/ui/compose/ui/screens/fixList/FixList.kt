/*
 * Shows a list of cards on a navigation screen that may open as a bottom sheet. It passes its
 * FixListData, the bottom-sheet flag and the tab it came from to FixListScreen. Being Parcelable,
 * it writes the data, then the flag, then the tab, and CREATOR reads them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.fixList

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors

class FixList(
    private val data: FixListData,
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
) : BottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String
        get() = data.screenName

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        FixListScreen(
            isBottomSheet = isBottomSheet,
            data = data,
            colors = colors,
            fromTab = fromTab,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        // The Boolean goes into the parcel as an int, 1 for true and 0 for false. On reading, any
        // non-zero value counts as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(this.fromTab)

    }

    companion object CREATOR : Parcelable.Creator<FixList> {
        override fun createFromParcel(parcel: Parcel): FixList {
            // The arguments are evaluated top to bottom, so the parcel is read in the order
            // writeToParcel wrote it: the data first, then the flag, then the tab.
            return FixList(
                FixListData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FixList?> {
            return arrayOfNulls(size)
        }
    }

}
