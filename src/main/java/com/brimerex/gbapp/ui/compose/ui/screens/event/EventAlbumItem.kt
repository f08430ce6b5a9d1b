/*
 * Renders the event album as a lazy list item. It feeds EventScreenAlbum the images, scroll target
 * and skeleton flag read from shared state objects, so it recomposes when any of them changes. A
 * null event gives an empty image list. Taps go to a remembered AlbumOpenAction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.album.EventScreenAlbum
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class EventAlbumItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val eventState: State<EventFull?>,
    private val isBottomSheet: Boolean,
    private val scrollToPositionState: MutableIntState,
    private val isSkeletonState: State<Boolean>,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        EventScreenAlbum(
            modifier = Modifier.background(colors.bg_level_2),
            images = eventState.value?.images ?: emptyList(),
            scrollTo = scrollToPositionState.intValue,
            isSkeleton = isSkeletonState.value,
            onClick = remember(navigator, eventState, isBottomSheet) {
                // The remember key holds the eventState object, not its value, so the action is
                // not rebuilt when the event loads. The action reads the current value on each tap
                // instead.
                AlbumOpenAction(navigator, isBottomSheet, eventState)
            }
        )
    }
}
