/*
 * Shows the admin TslScreen composable inside a FullCustomizeScreen, with an AdminScreenViewModel
 * from Voyager's Hilt integration, and is Parcelable by storing only the bottom-sheet flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Tsl(val mIsBottomSheet: Boolean) : FullCustomizeScreen(
    true,
    false,
    null,
    mIsBottomSheet,
), Parcelable {
    override val screenName: String = "tsnext_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // Draws the base screen content first, then TslScreen.
        super.DrawContent(colors = colors)
        TslScreen(
            isBottomSheet = isBottomSheet,
            colors = colors,
            viewModel = getScreenModel<AdminScreenViewModel>()
        )
    }


    override fun describeContents(): Int { return 0; }

    /**
     * Writes the flag as 1 or 0, one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(if (mIsBottomSheet) 1 else 0); }

    companion object CREATOR : Parcelable.Creator<Tsl> {
        /**
         * Reads back that single int, so any nonzero value restores true; changing what
         * writeToParcel writes means changing this read to match.
         */
        override fun createFromParcel(parcel: Parcel) = Tsl(parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<Tsl?>(size)
    }
}
