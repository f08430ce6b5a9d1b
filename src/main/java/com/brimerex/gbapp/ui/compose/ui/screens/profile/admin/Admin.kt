/*
 * Wraps AdminScreen as a parcelable screen: DrawContent runs the base drawing, then AdminScreen
 * with the inherited bottom-sheet flag and colors.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Admin(val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet), Parcelable {
    /**
     * Kept out of the parcel; a restored instance gets this fixed name again.
     */
    @IgnoredOnParcel
    override val screenName: String = "admin_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        AdminScreen(isBottomSheet, colors)
    }
}
