/*
 * Renders an event's info cell as a lazy list item by feeding state holders into
 * InfoCellEventDataBuilder and building it. Values are read from the States inside invoke, so the
 * cell recomposes when the skeleton flag, the active flag or the event changes. Taps on the map
 * and on a place go to action objects built from the navigator, bottom-sheet flag and tab index.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellEventDataBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.print

/**
 * The States are held, not their values, so each recomposition sees the current skeleton flag,
 * active flag and event.
 */
internal class InfoCellItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
    private val isActive: MutableState<Boolean>,
    private val isSkeleton: State<Boolean>,
    private val event: State<EventFull?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // An active event gets 4dp top padding, otherwise 12dp. Time text is set only when active,
        // so for an inactive event setTime receives null. A null event gives null time and
        // duration and an empty place list.
        InfoCellEventDataBuilder()
            .setModifier(
                Modifier
                    .background(colors.bg_level_2)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = if (isActive.value) 4.dp else 12.dp,
                        bottom = 4.dp,
                    )
            )
            .setIsSkeleton(isSkeleton.value)
            // Detailed dates first, then a non-blank timetable text, then the plain dates text
            .setTime(if (isActive.value) (event.value?.dates_txt_detailed?.let { it.print() }
                ?: event.value?.text_timetable?.takeIf { it.isNotBlank() }
                ?: event.value?.dates_txt) else null)
            .setDuration(event.value?.duration)
            .setPlaces(event.value?.places.orEmpty())
            .onShowMapClicked(
                showMap = remember(navigator, isBottomSheet) { ShowMapAction(navigator, isBottomSheet) }
            )
            .onShowPlaceClicked(
                showPlace = remember(navigator, isBottomSheet, fromTab) {
                    // remember keeps one action instance across recompositions and rebuilds it
                    // only when navigator, isBottomSheet or fromTab change. ShowMapAction is keyed
                    // without fromTab, so a tab change keeps the old map action.
                    ShowPlaceAction(navigator, isBottomSheet, fromTab)
                }
            )
            .build()
    }
}
