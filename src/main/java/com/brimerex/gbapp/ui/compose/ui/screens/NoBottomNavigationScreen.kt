/*
 * Base for screens that hide the bottom bar: passes visibility false to MainStatusBarScreen and
 * forwards the sheet and back-handler flags.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

abstract class NoBottomNavigationScreen(
    mIsBottomSheet: Boolean = false,
    mIsNeedOverrideBackHandler: Boolean = false,
) : MainStatusBarScreen(
    mIsBottomBarVisible = false,
    mIsBottomSheet = mIsBottomSheet,
    mIsNeedOverrideBackHandler = mIsNeedOverrideBackHandler
)
