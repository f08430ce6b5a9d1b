/*
 * Opens a main-tab catalog of the user's interest events, in stored position order, as a bottom
 * sheet when requested.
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

suspend fun showUserInterests(navigator: Navigator, isBottomSheet: Boolean) {

    // Only the first interests result is used; a null DAO, no results or a null interests list
    // opens nothing, while an empty list still navigates with no IDs.
    db()
        .userInterestsResultDao()
        ?.getUserUserInterestsResultWithEmbedded()
        ?.firstOrNull()
        ?.interestsList
        ?.sortedBy {
            it.userInterestsDB.position
        }
        ?.map {
            // Each card's event ID becomes a string in the catalog's ID list.
            it.card.cardData.eventId.toString()
        }?.let { events ->
        navigator.showCatalogEvents(
            settings = CatalogEventsScreenData(
                title = R.string.special_for_you.getString(App.context),
                isNeedFilters = false,
                ids = events
            ),
            isBottomSheet = isBottomSheet,
            fromTab = Tab.MAIN_TAB
        )
    }
}
