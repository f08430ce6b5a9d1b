/*
 * Base for screens whose status and navigation bars use the theme's bg_level_2 color; bottom bar
 * visibility is passed through, and null leaves it unchanged.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.brimerex.gbapp.ui.resource.colors.Colors

abstract class MainStatusBarScreen(
    mIsBottomBarVisible: Boolean? = null,
    mIsBottomSheet: Boolean = false,
    mIsNeedOverrideBackHandler: Boolean = false,
) : FullCustomizeScreen(
    isBottomBarVisible = mIsBottomBarVisible,
    mIsBottomSheet = mIsBottomSheet,
    mIsNeedOverrideBackHandler = mIsNeedOverrideBackHandler
) {
    /**
     * The non-null return means DrawContent always applies the bar colors for these screens.
     */
    @Composable
    override fun getStatusBarColor(colors: Colors.AppColors): Color {
        return colors.bg_level_2
    }

}
