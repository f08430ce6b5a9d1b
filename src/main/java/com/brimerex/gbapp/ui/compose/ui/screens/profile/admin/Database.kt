/*
 * Defines a parcelable admin screen that draws the base screen content first, then the database
 * screen with the inherited bottom-sheet flag, the colors and an AdminScreenViewModel from
 * Voyager's Hilt integration.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.FullCustomizeScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Database(val mIsBottomSheet : Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet),
    Parcelable {

    /**
     * Not written to the parcel, so a restored screen gets this constant again.
     */
    @IgnoredOnParcel
    override val screenName: String = "admin_database_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        DatabaseScreen(isBottomSheet, colors, getScreenModel<AdminScreenViewModel>())
    }
}
