/*
 * Renders the popular-events carousel as one item of the event screen's lazy list. It hands the
 * shared collection component the view model's popular list, a localised heading and a key prefix
 * for the entries. The navigation object and the card-click handler are built inside remember,
 * keyed on every input they take. The same instances therefore survive recompositions and are
 * rebuilt only when the navigator, sheet mode, tab, event state, scope or list state change.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.mainScreenCollections.MainScreenCollectionBase
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventScreenPopularItem(
    private val colors: Colors.AppColors,
    private val viewModel: EventScreenViewModel,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
    private val eventState: State<EventFull?>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Unlike the viewed row, which passes null in this position, this row passes a
        // PopularEventsNavigation. Its click handler also receives the coroutine scope and the
        // list state, not only the navigation data.
        MainScreenCollectionBase(
            Modifier
                .padding(top = 4.dp)
                .background(color = colors.bg_level_2, shape = RoundedCornerShape(16.dp)),
            stringResource(R.string.popular),
            arrayOf<ImageVector>(),
            1,
            viewModel.popular,
            "event_id_collection_popular_",
            false,
            remember(navigator, isBottomSheet, fromTab) { PopularEventsNavigation(navigator, isBottomSheet, fromTab) },
            remember(coroutineScope, navigator, isBottomSheet, fromTab, eventState, scroll) {
                EventCardClickHandler(coroutineScope, navigator, isBottomSheet, fromTab, eventState, scroll)
            }
        )
    }
}
