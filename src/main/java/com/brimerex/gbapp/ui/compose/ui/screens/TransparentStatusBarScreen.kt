/*
 * Builds FullCustomizeScreen with two false flags and Color.Transparent, forwarding only the
 * bottom-sheet and back-handler flags.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

import androidx.compose.ui.graphics.Color

abstract class TransparentStatusBarScreen(
    private val mIsBottomSheet: Boolean = false,
    mIsNeedOverrideBackHandler: Boolean = false,
): FullCustomizeScreen(
    false,
    false,
    Color.Transparent,
    mIsBottomSheet,
    mIsNeedOverrideBackHandler
)
