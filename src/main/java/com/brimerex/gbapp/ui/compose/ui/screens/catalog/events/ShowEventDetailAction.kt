/*
 * Click action that opens the captured card's event detail through the navigator, forwarding the
 * bottom-sheet flag and the originating tab.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.showEventDetail

class ShowEventDetailAction(
    private val navigator: Navigator,
    private val item: CardData,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.showEventDetail(item.eventId, isBottomSheet, fromTab)
    }
}
