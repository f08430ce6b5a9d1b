/*
 * Renders the recently viewed events row with the same collection component and styling as the
 * popular row, fed from the view model's viewed list with keys prefixed viewed_. No navigation
 * object is passed. Tapping a card opens that card's event detail, carrying the screen's
 * bottom-sheet flag and source tab.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.mainScreenCollections.MainScreenCollectionBase
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.showEventDetail

internal class EventScreenViewedItem(
    private val colors: Colors.AppColors,
    private val viewModel: EventScreenViewModel,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The click lambda is remembered on the navigator, the sheet flag and the tab, so the
        // collection gets the same function instance between recompositions.
        MainScreenCollectionBase(
            Modifier
                .padding(top = 4.dp)
                .background(color = colors.bg_level_2, shape = RoundedCornerShape(16.dp)),
            stringResource(R.string.viewed),
            arrayOf<ImageVector>(),
            1,
            viewModel.viewed,
            "viewed_",
            false,
            null,
            remember(navigator, isBottomSheet, fromTab) {
                { card: CardData ->
                    navigator.showEventDetail(card.eventId, isBottomSheet, fromTab)
                }
            },
        )
    }
}
