/*
 * Renders one lazy-list row on a place screen. It passes the current place's nested places and
 * skeleton flag into an InfoCellEventDataBuilder, and connects its map and place callbacks to
 * navigator extension functions. Both State holders are read during composition, so the row
 * recomposes when the place loads or the skeleton flag changes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellEventDataBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.showMap
import com.brimerex.gbapp.util.extensions.showPLace
import com.brimerex.gbapp.util.extensions.toNestedPlaces

// Info cell with the place's nested places, opening the map or a nested place on click.
class PlaceInfoCellItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
    private val isSkeleton: State<Boolean>,
    private val place: State<PlaceIdResponse?>
) {

    /**
     * As a LazyItemScope extension, this can only be called from inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.Content() {
        // While the place is still null, the cell is still drawn, with an empty nested list.
        // isBottomSheet and fromTab go unchanged to both navigation calls.
        InfoCellEventDataBuilder()
            .setModifier(
                Modifier
                    .background(colors.bg_level_2)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            )
            .setIsSkeleton(isSkeleton.value)
            .setType(2)
            .setIsNeedShowPlace(false)
            .setPlaces(place.value?.toNestedPlaces() ?: emptyList())
            .onShowMapClicked { list, index ->
                navigator.showMap(list, index, isBottomSheet)
            }
            .onShowPlaceClicked { id ->
                navigator.showPLace(id, isBottomSheet, fromTab)
            }
            .build()
    }
}
