/*
 * Wraps a PurchaseConfiguration and a bottom-sheet flag as a parcelable screen that draws
 * ConfigurationScreen without bottom navigation. Parcelling writes the configuration first and
 * then the flag as an int. CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Configuration(
    val settings: PurchaseConfiguration,
    val mIsBottomSheet: Boolean) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: Nothing? = null

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        ConfigurationScreen(settings, colors, isBottomSheet)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        settings.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0, and reading maps any nonzero int back to true.
        parcel.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration {
            return Configuration(
                PurchaseConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
