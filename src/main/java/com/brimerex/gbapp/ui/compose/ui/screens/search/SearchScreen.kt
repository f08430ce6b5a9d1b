/*
 * Renders a search screen as a lazy list with a sticky header that edits the query, passes each
 * change of the query to the view model, and draws the event results that come back. The query
 * lives in saveable state seeded from predefinedText. The view model's results flow is collected
 * twice: once as the current SearchResult, and once through SearchResultFilterCollector into a
 * loading flag. The loading flag chooses between skeleton rows and real rows, and an empty Search
 * list shows a single empty-result item instead. Tapping a row opens that event's details through
 * the navigator.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.models.data.EventsShort
import com.brimerex.gbapp.ui.components.citySelect.SearchItem
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardAsState
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.showEventDetail
import com.brimerex.gbapp.util.extensions.pop
import kotlinx.coroutines.flow.flow

@Composable
fun SearchScreen(
    isBottomSheet: Boolean,
    predefinedText: String = "",
    viewModel: SearchViewModel,
    colors: Colors.AppColors,
    key: String,
    @Tab.Name fromTab: Int,
) {
    // Both navigators are captured once and shared by the header and the row click handlers.
    val currentNavigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // The key argument names the saved slot, so typed text is restored under that key after
    // recreation; predefinedText only seeds the first value.
    val textState = rememberSaveable(key = key) { mutableStateOf(predefinedText) }
    var text by textState
    // This one flow feeds both collectors below, so searchResult and isLoading describe the same
    // emissions.
    val eventsFlow = viewModel.subscribeEventsShort()
    val searchResult by eventsFlow.collectAsStateWithLifecycle()
    // Default counts as loading, and so do Search and Recomended until their result is a response,
    // as does the time before the first emission (initial value true). Loading shows 30 skeleton
    // rows and turns off scrolling.
    val isLoading by flow { eventsFlow.collect(SearchResultFilterCollector(this)) }
        .collectAsStateWithLifecycle(true)
    val keyboardShown by keyboardAsState()

    // The effect restarts on every change of text and also runs on first composition, so the view
    // model receives the seeded text immediately and then each later edit.
    LaunchedEffect(text) {
        viewModel.setNewTitleValue(text)
    }

    BackHandler(enabled = false) {
        text = ""
        pop(isBottomSheet, currentNavigator, bottomSheetNavigator)
    }

    // The bottom padding reserves the bottom navigation height only while the keyboard is hidden.
    LazyColumn(
        userScrollEnabled = isLoading.not(),
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .then(if (!isBottomSheet) Modifier.statusBarsPadding() else Modifier)
            .navigationBarsPadding()
            .keyboardPadding()
            .padding(bottom = if (keyboardShown) 0.dp else bottomNavigationHeight)
            .background(colors.bg_level_2),
    ) {
        // The header gets textState itself, so its edits change the same state that the effect
        // above watches.
        stickyHeader {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.bg_level_2)
            ) {
                SearchScreenConstraintLayoutContent(
                    remember { mutableStateOf(Unit) }, this, {}, isBottomSheet,
                    currentNavigator, bottomSheetNavigator, colors, textState
                )
            }
        }

        when {
            // The empty-result item appears only after loading ends and only for a Search result
            // whose list is empty; an empty Recomended list falls through to a count of 0 and
            // shows no rows.
            !isLoading && (searchResult as? SearchResult.Search)?.result?.list?.isEmpty() ?: false -> {
                item(content = `ComposableSingletons$SearchScreenKt`.emptySearchResultItem)
            }

            else -> {
                // While loading, a fixed number of skeleton rows is shown
                val totalCount = if (isLoading) 30
                else when (val result = searchResult) {
                    is SearchResult.Recomended -> result.result.list
                    is SearchResult.Search -> result.result.list
                    else -> null
                }?.size ?: 0

                // Skeleton keys use the row index, while real rows use the event id, so a row
                // keeps its identity when results reorder; an index with no event falls back to a
                // default EventsShort.
                items(
                    count = totalCount,
                    key = { index ->
                        val result = when (val result = searchResult) {
                            is SearchResult.Recomended -> result.result.list
                            is SearchResult.Search -> result.result.list
                            else -> null
                        }?.getOrNull(index) ?: EventsShort()
                        "search__${if (isLoading) "skeleton_id=$index" else "noSkeleton_id=${result.id}"}}"
                    },
                ) { index ->
                    val item = when (val result = searchResult) {
                        is SearchResult.Recomended -> result.result.list
                        is SearchResult.Search -> result.result.list
                        else -> null
                    }?.getOrNull(index) ?: EventsShort()
                    // For example, a Search result with 3 events gives 3 real rows, while loading
                    // gives 30 skeleton rows whose clicks still pass that row's item id to
                    // showEventDetail.
                    SearchItem(text = item.title, isSkeleton = isLoading) {
                        currentNavigator.showEventDetail(item.id, isBottomSheet, fromTab)
                    }
                }
            }
        }
    }
}
