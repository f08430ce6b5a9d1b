/*
 * Renders the main tab: after the base screen content, it obtains screen models for this screen
 * and for city selection and passes them, with the bottom-sheet flag and colors, to
 * MainScreenDefaultState.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Main(private val mIsBottomSheet: Boolean) : BottomNavigationScreen(mIsBottomSheet) {
    override val screenName: String = "main_screen"


    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val activity = LocalActivity.current
        val viewModel =
                getScreenModel<MainScreenViewModel>()
        val citySelectViewModel =
                getScreenModel<CitySelectViewModel>()

        MainScreenDefaultState(isBottomSheet, viewModel, citySelectViewModel,colors)
    }
}
