/*
 * Defines a parcelable logger screen that first draws the shared base content, then hands its
 * bottom-sheet flag, colours and an AdminScreenViewModel to LoggerScreen.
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
class Logger(val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet), Parcelable {
    /**
     * Kept out of the parcel, so only mIsBottomSheet is saved; the initializer sets the name again
     * when the screen is restored.
     */
    @IgnoredOnParcel
    override val screenName: String = "logger_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val bottomSheet = this.isBottomSheet
        // Hilt-provided model, kept per screen in the Voyager screen model store
        val screenModel = getScreenModel<AdminScreenViewModel>()
        LoggerScreen(bottomSheet, colors, screenModel)
    }
}
