/*
 * Parcelable navigation screen that passes its settings, the bottom-sheet flag it gives its base
 * class, and a Hilt-provided EditProfileScreenViewModel to the EditProfileScreen composable.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class EditProfile(
    val settings: EditProfileData,
    private val mIsBottomSheet: Boolean,
) : BottomNavigationScreen(
    mIsBottomSheet,
), Parcelable {

    /**
     * Left out of the parcel because it is a fixed constant that each new instance sets again.
     */
    @IgnoredOnParcel
    override val screenName: String = "edit_profile_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base screen's content is composed first, then the edit screen.
        super.DrawContent(colors)
        EditProfileScreen(
            isBottomSheet,
            getScreenModel<EditProfileScreenViewModel>(),
            colors,
            settings
        )
    }
}
