/*
 * Base for screens that show the bottom bar: passes visibility true to MainStatusBarScreen and
 * forwards the sheet and back-handler flags.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

abstract class BottomNavigationScreen(
    mIsBottomSheet: Boolean = false,
    mIsNeedOverrideBackHandler: Boolean = false,
) : MainStatusBarScreen(
    mIsBottomBarVisible = true,
    mIsBottomSheet = mIsBottomSheet,
    mIsNeedOverrideBackHandler = mIsNeedOverrideBackHandler
)
