/*
 * Turns the album-closing call into a no-argument handler. The constructor captures the mode, the
 * selection list, the pager state, the two size holders, both navigators and the result callback.
 * invoke forwards all of them unchanged to closeAlbumScreen. The state objects themselves are held
 * rather than their values, so the call reads whatever they hold when it runs.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

// Closes the album screen, using the default for the last argument
internal class CloseAlbumAction(
    private val mode: Mode,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val pagerState: PagerState,
    private val offsetsPercent: MutableState<FloatSize>,
    private val selectorSize: MutableState<FloatSize>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val onResult: VoyagerResultExtension,
) : () -> Unit {

    override fun invoke() {
        // The size holders here hold non-null FloatSize values, unlike the nullable holders used
        // by the pager page and the selector listener.
        closeAlbumScreen(
            mode = mode,
            selectedPhotosList = selectedPhotosList,
            pagerState = pagerState,
            offsetsPercent = offsetsPercent,
            selectorSize = selectorSize,
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator,
            onResult = onResult,
        )
    }
}
