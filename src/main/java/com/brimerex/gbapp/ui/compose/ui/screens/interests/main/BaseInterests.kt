/*
 * Wraps the interests screen as a NoBottomNavigationScreen that can be stored in a Parcel.
 * DrawContent runs the base drawing first and then renders BaseInterestsScreen with the stored
 * settings. Parcelling writes the settings and then the bottom-sheet flag, and Creator must read
 * them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.main

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.parcelableCreator

class BaseInterests(private val settings: AreasOfInterestsSettings, private val mIsBottomSheet: Boolean): NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName = null

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        BaseInterestsScreen(isBottomSheet, colors, settings)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        settings.writeToParcel(dest, flags)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if(mIsBottomSheet) 1 else 0)
    }


    class Creator: Parcelable.Creator<BaseInterests> {
        override fun createFromParcel(source: Parcel): BaseInterests {
            // The settings are read before the int because writeToParcel put them first, so
            // swapping the two reads would misread the stream.
            return BaseInterests(settings = parcelableCreator<AreasOfInterestsSettings>().createFromParcel(source), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BaseInterests?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
