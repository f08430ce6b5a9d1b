/*
 * Keeps the map and a pager of places in step through one MapCameraController. Each newly settled
 * page moves the camera to its place, and a marker tap reported through onMarkerClicked scrolls
 * the pager to the page whose index equals the marker tag. The marker listener is added on every
 * resume and is passed, together with the controller, to MapScreenPauseOrDispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.LifecycleResumeEffect
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object MapScreen {
    const val CameraZoom = 16.0f
}

/**
 * The map with a pager of place cards: the settled page moves the camera to its place, and a tapped
 * marker scrolls the pager to its place.
 */
@Composable
fun MapScreen(isBottomSheet: Boolean, places: List<NestedPlace>, selected: Int, colors: Colors.AppColors) {
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val mapCameraController = rememberMapCameraController()
    // selected must be a valid index into places, and the page count is read from places.size
    // whenever the pager asks for it.
    val pagerState = rememberPagerState(initialPage = selected) { places.size }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on settledPage, this runs once at start for the selected page and then only when a
    // scroll comes to rest, not for pages passed during a swipe.
    LaunchedEffect(pagerState.settledPage) {
        moveCameraToClickedPlace(places, pagerState.settledPage, mapCameraController)
    }

    // The block must end by returning the pause-or-dispose handler, which MapScreenPauseOrDispose
    // builds here from the controller and the listener.
    LifecycleResumeEffect(mapCameraController) {
        val listener = object : IMarkerActions {
            override fun onClick(tag: Int) {
                // onClick cannot suspend, so the suspending scroll is started in the screen's
                // coroutine scope.
                coroutineScope.launch { scrollToPlaceTag(pagerState, tag, coroutineScope, places, mapCameraController) }
            }
        }
        mapCameraController.addMarkerActionsListener(listener)
        MapScreenPauseOrDispose(this, mapCameraController, listener)
    }

    val contentTracker = remember { mutableStateOf(Unit) }
    val compositionSource = remember { Ref<CompositionSource>().apply { value = CompositionSource.Unknown } }
    // CONFLATED keeps only the newest constraint set, so stale ones are dropped.
    val channel = remember { Channel<RawConstraintSet>(Channel.CONFLATED) }
    val startSet = remember { mutableStateOf<RawConstraintSet?>(null) }
    val endSet = remember { mutableStateOf<RawConstraintSet?>(null) }
    ConstraintLayout(Modifier.fillMaxSizeSuitable(isBottomSheet)) {
        // The call returns a composable lambda, and the trailing parentheses invoke it inside the
        // layout scope.
        MapScreenConstraintLayoutContent(
            contentTracker, compositionSource, this, channel, startSet, endSet, colors, isBottomSheet, navigator,
            bottomSheetNavigator, places, mapCameraController, pagerState, coroutineScope, context
        )()
    }
}

private suspend fun scrollToPlaceTag(
    placePagerState: PagerState,
    placeTag: Int,
    scope: CoroutineScope,
    places: List<NestedPlace>,
    mapCameraController: MapCameraController?
) {
    // Scrolling to the current page would leave settledPage unchanged, so the LaunchedEffect would
    // not run again; the camera is moved here directly instead. For example, on page 3 a tap with
    // tag 3 re-centres the camera, while a tap with tag 5 animates the pager to page 5.
    if (placePagerState.currentPage == placeTag) {
        scope.launch { mapCameraController?.let { moveCameraToClickedPlace(places, placeTag, it) } }
    } else {
        placePagerState.animateScrollToPage(placeTag)
    }
}
