/*
 * A parcelable screen draws the tab navigation content after running its parent's DrawContent. Its
 * only constructor state is the bottom-sheet flag, which is written to a parcel as one int and
 * rebuilt by CREATOR.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class TabNavigation(private val mIsBottomSheet: Boolean) : MainStatusBarScreen(mIsBottomSheet),
    Parcelable {

    override val screenName: Nothing? = null

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        TabNavigationScreen(isBottomSheet, colors)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag is stored as 1 or 0, the single value createFromParcel reads back as
        // nonzero-means-true, so both sides must change together.
        writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TabNavigation> {
        override fun createFromParcel(parcel: Parcel): TabNavigation {
            return TabNavigation(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TabNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
