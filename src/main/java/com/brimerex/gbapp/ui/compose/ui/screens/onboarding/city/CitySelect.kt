/*
 * Voyager screen that gets a Hilt-provided CitySelectViewModel and draws the onboarding city
 * picker through CitySelectScreen. Only mIsBottomSheet is parcelled, so the screen can be restored
 * with its presentation mode.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.city

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CitySelect(
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    /**
     * The name is a constant, so it is left out of the parcel and set again on each instance.
     */
    @IgnoredOnParcel
    override val screenName: String = "city_select_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base screen content is drawn before the city list.
        super.DrawContent(colors)

        val viewModel: CitySelectViewModel = getScreenModel()
        CitySelectScreen(
            isBottomSheet,
            viewModel,
            colors,
            mIsBottomSheet
        ) }
}
