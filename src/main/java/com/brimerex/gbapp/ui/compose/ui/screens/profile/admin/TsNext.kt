/*
 * Defines a parcelable screen that first draws the shared base content, then passes its
 * bottom-sheet flag, colours and an AdminScreenViewModel to TsNextScreen.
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
class TsNext(val mIsBottomSheet: Boolean) : FullCustomizeScreen(true, false, null, mIsBottomSheet), Parcelable {
    /**
     * Not written to the parcel, so mIsBottomSheet is the only saved state; the initializer
     * restores this name when the screen is recreated.
     */
    @IgnoredOnParcel
    override val screenName: String = "tsnext_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val bottomSheet = this.isBottomSheet
        // Hilt-provided model, kept per screen in the Voyager screen model store
        val screenModel = getScreenModel<AdminScreenViewModel>()
        TsNextScreen(bottomSheet, colors, screenModel)
    }
}
