/*
 * Shows the people linked to the event as one lazy-list item. The view model's paged persons flow
 * is collected into lazy paging items and handed to the Persons component. Clicking a person opens
 * them through the navigator.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.ui.components.cell.person.Persons
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.showPerson

/**
 * isBottomSheet and fromTab are passed unchanged to showPerson on every click.
 */
internal class EventScreenPersonsItem(
    private val colors: Colors.AppColors,
    private val viewModel: EventScreenViewModel,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
    private val isSkeleton: State<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Persons(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colors.bg_level_2)
                .padding(top = 8.dp),
            data = viewModel.persons.state.collectAsLazyPagingItems(),
            isSkeleton = isSkeleton.value,
            onItemClick = { id, _, _ ->
                navigator.showPerson(
                    personId = id,
                    isBottomSheet = isBottomSheet,
                    fromTab = fromTab
                )
            }
        )
    }
}
