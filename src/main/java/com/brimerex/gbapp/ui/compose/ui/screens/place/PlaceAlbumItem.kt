/*
 * Lazy list item that shows the place's image album, feeding it the current images, skeleton flag
 * and scroll position from shared state, plus a click handler that opens the full album.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.album.EventScreenAlbum
import com.brimerex.gbapp.ui.resource.colors.Colors

class PlaceAlbumItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val placeState: State<PlaceIdResponse?>,
    private val isBottomSheet: Boolean,
    private val scrollToPosition: MutableIntState,
    private val isSkeleton: State<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        val modifier = Modifier
            .background(colors.bg_level_2)
        // A null place yields an empty image list, so the album renders with no items.
        val items = placeState.value?.images ?: emptyList()
        // Reading these State values during composition subscribes the item, so a change to the
        // scroll target or skeleton flag recomposes it.
        val position = scrollToPosition.intValue
        val skeleton = isSkeleton.value
        // Kept across recompositions while these keys are unchanged; because it holds the State
        // itself rather than its value, it still sees newly loaded place data.
        val onClick = remember(navigator, placeState, isBottomSheet) {
            PlaceAlbumClick(
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                placeState = placeState,
            )
        }
        EventScreenAlbum(
            modifier = modifier,
            images = items,
            isSkeleton = skeleton,
            scrollTo = position,
            onClick = onClick,
        )
    }
}
