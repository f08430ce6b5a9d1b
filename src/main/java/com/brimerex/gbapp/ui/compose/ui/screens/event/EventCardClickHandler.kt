/*
 * Handles a tap on an event card: a card for the event already on screen scrolls the list back to
 * the top, while any other card opens that event's detail through the navigator with the stored
 * bottom-sheet flag and source tab.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.util.extensions.showEventDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventCardClickHandler(
    private val coroutineScope: CoroutineScope,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
    private val event: State<EventFull?>,
    private val scroll: LazyListState
) : (CardData) -> Unit {
    override fun invoke(cardData: CardData) {
        // The safe call makes the left side null while no event is loaded.
        if (event.value?.id == cardData.eventId) {
            coroutineScope.launch {
                // animateScrollToItem is a suspend call, so it runs in a coroutine from the
                // supplied scope.
                scroll.animateScrollToItem(0)
            }
        } else {
            navigator.showEventDetail(cardData.eventId, isBottomSheet, fromTab)
        }
    }
}
