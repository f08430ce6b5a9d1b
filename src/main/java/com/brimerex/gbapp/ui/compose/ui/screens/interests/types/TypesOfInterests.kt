/*
 * Parcelable screen that shows the types-of-interests content and carries its settings and
 * bottom-sheet flag through parceling; DrawContent draws the base screen first, then hands those
 * values to TypesOfInterestsScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.types

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

@Parcelize
class TypesOfInterests(
    private val settings: TypesOfInterestsSettings = TypesOfInterestsSettings(),
    private val mIsBottomSheet: Boolean,
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {
    /**
     * Left out of the parcel; the constant is set again when the object is recreated.
     */
    @IgnoredOnParcel
    override val screenName: String = "types_of_interests_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        TypesOfInterestsScreen(
            isBottomSheet = isBottomSheet,
            colors = colors,
            settings = settings
        )
    }
}
