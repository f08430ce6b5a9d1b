package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection
import com.brimerex.gbapp.ui.components.mainScreenCollections.MainScreenCollectionBase
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class PersonEventsItem(
    private val colors: Colors.AppColors,
    private val viewModel: PersonScreenViewModel,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) {
    @Composable
    fun LazyItemScope.show(){
        // showTitle is false, so this title is not drawn here. Cards come from viewModel.events,
        // but opening the whole collection lists viewModel.ids, so both should describe the same
        // events. Tapping an event carries this item's fromTab, while opening the collection
        // always uses the main tab.
        MainScreenCollectionBase(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(color = colors.bg_level_2, shape = RoundedCornerShape(16.dp)),
            title = stringResource(R.string.events_with_person),
            images = emptyArray(),
            type = Collection.TYPE_EVENT_S,
            data = viewModel.events,
            from = "event_id_collection_events_with_person_",
            isNeedDivider = false,
            onAllClick = PersonEventsOpenListener(
                viewModel = viewModel,
                navigator = navigator,
                isBottomSheet = isBottomSheet
            ),
            onItemClick = PersonEventOpenListener(
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab
            )
        )
    }
}
