/*
 * Defines a parcelable admin screen that draws the base screen content, then the drop navigation
 * screen with the inherited bottom-sheet flag and the colors.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class DropNavigation(val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet),
    Parcelable {

    @IgnoredOnParcel
    override val screenName: String = "drop_navigation_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // Runs first so the base content is drawn before this screen's own content.
        super.DrawContent(colors)

        DropNavigationScreen(isBottomSheet, colors)
    }
}
