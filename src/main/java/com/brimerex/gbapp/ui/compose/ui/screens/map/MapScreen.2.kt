package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.foundation.pager.PagerState
import com.brimerex.gbapp.models.data.NestedPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * placeTag serves as the pager page index.
 */
private suspend fun scrollToPlaceTag(
    placePagerState: PagerState,
    placeTag: Int,
    scope: CoroutineScope,
    places: List<NestedPlace>,
    mapCameraController: MapCameraController?
) {
    // The pager already shows this page and will not scroll, so the place is focused directly.
    if (placePagerState.currentPage == placeTag) {
        scope.launch { focusPlace(places, placeTag, mapCameraController) }
    } else {
        placePagerState.animateScrollToPage(placeTag)
    }
}
