/*
 * Renders the scrollable body of the catalog events screen inside a collapsing toolbar scaffold.
 * When the paging refresh has finished and no events came back, it shows an empty placeholder
 * whose intent handler is a ResetFiltersAction built over the caller's six filter state holders.
 * Otherwise it shows a LazyColumn with a filters header, one row per paged event and loading
 * placeholders. The filter values live in MutableState objects owned by the caller, so anything
 * done through them changes the caller's state directly.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.cell.default_.EmptyEventsListPlaceholder
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.utils.dataHolder.ResultList
import java.util.Calendar
import me.onebone.toolbar.CollapsingToolbarScaffoldScope

@Composable
private fun CollapsingToolbarScaffoldScope.CatalogEventsToolbarContent(
    categories: State<ResultList<Category>>,
    pagingEvents: LazyPagingItems<CardData>,
    isBottomSheet: Boolean,
    startDate: MutableState<Calendar?>,
    endDate: MutableState<Calendar?>,
    selectedMinPrice: MutableState<Double?>,
    selectedMaxPrice: MutableState<Double?>,
    selectedCategories: MutableState<Map<Int, Category>>,
    isPushkinCardSelected: MutableState<Boolean>,
    colors: Colors.AppColors,
    scroll: LazyListState,
    navigator: Navigator,
    fromTab: Int,
) {
    // === Управление контентом ===
    val isLoading = pagingEvents.loadState.refresh is LoadState.Loading
    val hasData = pagingEvents.itemCount > 0
    // The empty view appears only when refresh is not Loading and there are zero items. For
    // example, refresh NotLoading with itemCount 0 shows the placeholder, but refresh Loading with
    // itemCount 0 still shows the list, so the placeholders cover the first load.
    val shouldShowEmpty = !isLoading && !hasData

    // In a bottom sheet the placeholder gets no bottom padding. Otherwise it is padded by
    // bottomNavigationHeight.
    if (shouldShowEmpty) {
        EmptyEventsListPlaceholder(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight
                ),
            onIntent = remember(
                startDate,
                endDate,
                selectedMinPrice,
                selectedMaxPrice,
                selectedCategories,
                isPushkinCardSelected
            ) {
                // The remember keys are the state holder objects, not their values. So the action
                // is rebuilt only when a holder instance is replaced, not when a filter value
                // changes.
                ResetFiltersAction(
                    startDate,
                    endDate,
                    selectedMinPrice,
                    selectedMaxPrice,
                    selectedCategories,
                    isPushkinCardSelected
                )
            }
        )
    } else {
        // User scrolling stays off while the refresh is loading, and also whenever
        // categories.value.isResponse() returns false.
        LazyColumn(
            modifier = Modifier
                .background(colors.bg_level_2)
                .fillMaxSize(),
            state = scroll,
            userScrollEnabled = !isLoading && categories.value.isResponse()
        ) {
            // The filters header is list index 0, so event rows start at index 1 in the scroll
            // state.
            item { CardFiltersView() }

            items(
                count = pagingEvents.itemCount,
                key = pagingEvents.itemKey(CatalogEventsItemKey)
            ) {
                // A fresh CatalogEventsItemContent is built for each row and invoked right away
                // with that row's paging index.
                CatalogEventsItemContent(
                    pagingEvents = pagingEvents,
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                    fromTab = fromTab
                ).invoke(it)
            }

            // The same full-width 162 dp spacer is supplied for both prepend and append, with
            // count 5 passed to the placeholders extension.
            placeholders(
                paging = pagingEvents,
                count = 5,
                prepend = {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(162.dp)
                    )
                },
                append = {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(162.dp)
                    )
                },
            )
        }
    }
}
