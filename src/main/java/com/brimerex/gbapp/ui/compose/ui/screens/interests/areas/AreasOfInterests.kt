/*
 * Defines a screen that draws the areas-of-interests content after the main status-bar screen's
 * own drawing. It can be saved to and restored from a Parcel, carrying its settings and whether it
 * is shown as a bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.parcelableCreator

class AreasOfInterests(
    private val settings: AreasOfInterestsSettings,
    private val mIsBottomSheet: Boolean,
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet),
    Parcelable {

    override val screenName: String = "areas_of_interests_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        AreasOfInterestsScreen(isBottomSheet, colors, settings)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the settings first, then the bottom-sheet flag as 1 or 0; createFromParcel reads them
     * back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        settings.writeToParcel(dest, flags)
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AreasOfInterests> {
        /**
         * Any nonzero int read back restores the flag as true.
         */
        override fun createFromParcel(parcel: Parcel) = AreasOfInterests(
            settings = parcelableCreator<AreasOfInterestsSettings>().createFromParcel(parcel),
            mIsBottomSheet = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AreasOfInterests?> = arrayOfNulls(size)
    }
}
