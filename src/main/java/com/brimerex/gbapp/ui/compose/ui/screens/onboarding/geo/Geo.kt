package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.geo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Geo(
    val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet), Parcelable {

    companion object CREATOR : Parcelable.Creator<Geo> {
        override fun createFromParcel(parcel: Parcel): Geo {
            // The flag is stored as an int, 1 for true and 0 for false; any nonzero value reads
            // back as true.
            val isBottomSheet = parcel.readInt() != 0
            return Geo(isBottomSheet)
        }

        override fun newArray(size: Int): Array<Geo?> = arrayOfNulls(size)
    }
    override val screenName: String = "notifications_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        GeoScreen(
            isBottomSheet = isBottomSheet,
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This writes exactly one int, which createFromParcel reads back, so any added field must be
     * read in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }
}
