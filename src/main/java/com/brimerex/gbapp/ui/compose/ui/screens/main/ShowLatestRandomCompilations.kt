/*
 * Opens the main tab's catalog of the last random compilations, listing event IDs in stored
 * position order, as a bottom sheet or not.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.cardData.eventId
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.showCatalogEvents

suspend fun showLatestRandomCompilations(navigator: Navigator, isBottomSheet: Boolean) {

    // A null DAO or query result stops the chain, so nothing opens; an empty list still navigates
    // with no IDs.
    db().lastRandomCompilationsDao()
        ?.getLastRandomCompilationsWithEmbedded()
        ?.sortedBy {
            it.lastRandomCompilationsDB.position
        }?.mapNotNull {
            // mapNotNull drops entries whose card or card data is null instead of failing on them.
            it.card?.cardData?.let { cardData -> cardData.eventId.toString() }
        }?.let { events ->
            navigator.showCatalogEvents(
                settings = CatalogEventsScreenData(
                    title = R.string.fresh.getString(App.context),
                    isNeedFilters = false,
                    ids = events
                ),
                isBottomSheet = isBottomSheet,
                fromTab = Tab.MAIN_TAB
            )
        }
}
