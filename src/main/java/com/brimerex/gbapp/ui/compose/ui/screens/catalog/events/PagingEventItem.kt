/*
 * Renders one entry of a paged event list as a small event card that opens the event's detail when
 * clicked. It reads the card at the given index, builds a remembered click action carrying the
 * navigator, bottom-sheet flag and origin tab, and attaches that action to the card.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.cards.SmallEventCard

class PagingEventItem(
    private val pagingEvents: LazyPagingItems<CardData>?,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) {
    /**
     * Declared as a LazyItemScope extension, so it must be called from inside a lazy list item
     * block with that item's index.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Falls back to an empty card while the item is not loaded yet
        val data = pagingEvents?.get(index) ?: CardData()
        val modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
        // Keyed on data, so a placeholder card later replaced by the loaded one gets a new action
        // with the real eventId.
        val onClick = remember(navigator, data, isBottomSheet, fromTab) {
            ShowEventDetailAction(navigator, data, isBottomSheet, fromTab)
        }
        data.SmallEventCard(
            modifier = modifier.clickable(
                onClick = onClick
            )
        )
    }
}
