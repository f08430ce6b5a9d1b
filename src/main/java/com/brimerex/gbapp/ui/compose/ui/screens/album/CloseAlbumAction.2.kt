/*
 * Packages the album screen's state into a no-argument function object, so it can be passed
 * wherever a () -> Unit callback is expected. Calling it hands every captured value to the
 * package-level close function.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

/**
 * Three values are renamed on the way through: selectorSizeState becomes selectorSize,
 * offsetsPercentState becomes offsetsPercent and onResult becomes resultNavigator.
 */
class CloseAlbumAction(
    private val mode: Mode,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val pagerState: PagerState,
    private val offsetsPercentState: MutableState<FloatSize?>,
    private val selectorSizeState: MutableState<FloatSize?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val onResult: VoyagerResultExtension,
) : () -> Unit {
    override fun invoke() {
        closeAlbum()
    }

    private fun closeAlbum() {
        close(
            mode,
            selectedPhotosList,
            pagerState,
            selectorSize = selectorSizeState,
            offsetsPercent = offsetsPercentState,
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator,
            resultNavigator = onResult
        )
    }
}
