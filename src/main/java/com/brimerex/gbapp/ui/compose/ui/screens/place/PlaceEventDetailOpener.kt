/*
 * Builds the click handler for one event card; only the card's eventId comes from the click, while
 * navigator and flags are captured.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.showEventDetail

internal fun PlaceEventDetailOpener(
    navigator: Navigator,
    isBottomSheet: Boolean,
    fromTab: Int
): (CardData) -> Unit {
    // The lambda is created once per call and reused for every card tapped.
    return {
        navigator.showEventDetail(
            id = it.eventId,
            isBottomSheet = isBottomSheet,
            fromTab = fromTab
        )
    }
}
