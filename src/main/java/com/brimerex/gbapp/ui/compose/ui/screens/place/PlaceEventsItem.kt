/*
 * Renders the place's event collection as a rounded card fed by viewModel.events, and wires two
 * handlers: one opens the event catalogue filtered to this place, the other opens a tapped event's
 * detail. Both handlers are wrapped in remember, so they are rebuilt only when their keys change,
 * not on every recomposition.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection
import com.brimerex.gbapp.ui.components.mainScreenCollections.MainScreenCollectionBase
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.debouncedClick

@Composable
internal fun PlaceEventsItem(
    colors: Colors.AppColors,
    place: State<PlaceIdResponse?>,
    viewModel: PlaceScreenViewModel,
    navigator: Navigator,
    isBottomSheet: Boolean,
    fromTab: Int,
) {
    MainScreenCollectionBase(
        modifier = Modifier
            .padding(top = 4.dp)
            .background(colors.bg_level_2, RoundedCornerShape(16.dp)),
        title = stringResource(R.string.affiche),
        images = emptyArray<ImageVector>(),
        type = Collection.TYPE_EVENT_S,
        data = viewModel.events,
        from = "event_id_collection_affiche_",
        isNeedDivider = false,
        onAllClick = remember(place, navigator, isBottomSheet, fromTab) {
            // Keyed on the State object, not its value, so the cached lambda reads place.value at
            // click time and still sees a place that finished loading after the lambda was built.
            PlaceEventsOpener(place, navigator, isBottomSheet, fromTab)
        },
        onItemClick = remember(navigator, isBottomSheet, fromTab) {
            // The place is not a key here because the detail opener needs only the clicked card's
            // event id.
            PlaceEventDetailOpener(navigator, isBottomSheet, fromTab)
        }
    )
}
