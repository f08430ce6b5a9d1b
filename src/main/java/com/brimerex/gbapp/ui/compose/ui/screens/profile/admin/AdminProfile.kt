/*
 * Wraps AdminProfileScreen as a parcelable screen; DrawContent runs the base drawing, then obtains
 * an AdminScreenViewModel and passes it with the inherited bottom-sheet flag and colors.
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
class AdminProfile(val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet), Parcelable {
    @IgnoredOnParcel
    override val screenName: String = "admin_profile_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        // Voyager's Hilt helper supplies the model with its injected database, API and profile.
        val viewModel = getScreenModel<AdminScreenViewModel>()
        AdminProfileScreen(isBottomSheet, colors, viewModel)
    }
}
