/*
 * Serves as a callback that opens the events catalog sorted by popularity, keeping the caller's
 * bottom-sheet flag and source tab.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsFilter
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.util.extensions.showCatalogEvents

class PopularEventsNavigation(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int
) : (List<CardData>) -> Unit {
    override fun invoke(events: List<CardData>) {
        // The catalog opens with an empty list, a title taken from the popular string resource
        // through the application context, and a filter that sets only the popular ordering.
        navigator.showCatalogEvents(
            settings = CatalogEventsScreenData(
                title = R.string.popular.getString(App.context),
                list = listOf(),
                filter = CatalogEventsFilter(
                    selectedOrder = CatalogEventsScreen.ORDER_POPULAR_SETTINGS
                )
            ), isBottomSheet = isBottomSheet, fromTab = fromTab
        )
    }
}
