/*
 * Opens the events catalog for the whole "events with person" collection, titled with the
 * events_with_person string and with filters turned off.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.util.extensions.showCatalogEvents

internal class PersonEventsOpenListener(
    private val navigator: Navigator,
    private val viewModel: PersonScreenViewModel,
    private val isBottomSheet: Boolean,
) : (List<CardData>) -> Unit{
    /**
     * The events list passed in is never read; the catalog is built from viewModel.ids instead.
     * The tab is always Tab.MAIN_TAB, whatever tab the screen came from.
     */
    override fun invoke(events: List<CardData>) {
        navigator.showCatalogEvents(
            CatalogEventsScreenData(
                title = R.string.events_with_person.getString(App.context),
                isNeedFilters = false,
                ids = viewModel.ids
            ),
            isBottomSheet = isBottomSheet,
            fromTab = Tab.MAIN_TAB
        )
    }
}
