/*
 * Screen that shows the theme picker, handing its bottom-sheet flag, the app colors and a
 * Hilt-provided ChangeThemeScreenViewModel to ChangeThemeScreen. It can also be written to and
 * rebuilt from a Parcel, carrying only that flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.theme

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class ChangeTheme(private val mIsBottomSheet: Boolean) : NoBottomNavigationScreen(mIsBottomSheet),
    Parcelable {

    override val screenName: String = "theme_select_screen"


    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        ChangeThemeScreen(
            isBottomSheet = isBottomSheet,
            viewModel = getScreenModel<ChangeThemeScreenViewModel>(),
            colors = colors
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as a single int, 1 for true and 0 for false, and createFromParcel
        // must read back exactly this one value.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChangeTheme> {
        override fun createFromParcel(source: Parcel): ChangeTheme {
            return ChangeTheme(source.readInt() != 0)
        }
        override fun newArray(size: Int): Array<ChangeTheme?> {
            return arrayOfNulls<ChangeTheme>(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks by name to rebuild
         * Parcelable instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeTheme> = Creator()
    }


}
