package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

// Closes the album screen, passing false as the last argument
internal class CloseAlbumFalseAction(
    private val mode: Mode,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val pagerState: PagerState,
    private val offsetsPercent: MutableState<FloatSize?>,
    private val selectorSize: MutableState<FloatSize?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val onResult: VoyagerResultExtension,
) : () -> Unit {

    /**
     * The state holders and the list are passed as objects, not copies, so close sees
     * their values at the moment of the click.
     */
    override fun invoke() {
        // This differs from CloseAlbumAction only in passing popToRoot = false explicitly, so the
        // result is handed back; every other argument is forwarded unchanged.
        close(
            mode = mode,
            selectedImagesList = selectedPhotosList,
            pagerState = pagerState,
            offsetsPercent = offsetsPercent,
            selectorSize = selectorSize,
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator,
            resultNavigator = onResult,
            popToRoot = false,
        )
    }
}
