/*
 * Turns a tap on one event card into navigation to that event's detail screen. It passes only the
 * card's eventId, plus the bottom-sheet flag and tab fixed at construction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.showEventDetail

internal class PersonEventOpenListener(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) : (CardData) -> Unit {
    override fun invoke(event: CardData) {
        navigator.showEventDetail(
            event.eventId,
            isBottomSheet = isBottomSheet,
            fromTab = fromTab
        )
    }
}
