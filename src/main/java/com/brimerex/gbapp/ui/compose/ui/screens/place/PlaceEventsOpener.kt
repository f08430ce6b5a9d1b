/*
 * Builds the show-all handler for a place's events: it ignores the card list it receives and opens
 * the events catalogue filtered to the current place's id, with the place's title and city.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.util.extensions.showCatalogEvents

internal fun PlaceEventsOpener(
    place: State<PlaceIdResponse?>,
    navigator: Navigator,
    isBottomSheet: Boolean,
    fromTab: Int,
): (List<CardData>) -> Unit {
    return {
        // Read at click time; while the place is still null the click does nothing.
        place.value?.let {
            navigator.showCatalogEvents(
                settings = CatalogEventsScreenData(
                    title = it.title,
                    places = listOf(it.id),
                    city = it.city
                ),
                isBottomSheet = isBottomSheet,
                fromTab = fromTab
            )
        }
    }
}
