/*
 * Draws the sticky header of the city list: a horizontal lazy row whose content comes from
 * CitiesListLazyRowBuilder, then a thin divider, all on the level-2 background. The constructor
 * only gathers shared state (selection, timer Ref, cities, scroll state, coroutine scope and the
 * default-country flag). Every one of these except colors is passed straight to the row builder,
 * so the builder and its callers act on the same state objects.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CitiesListStickyHeader(
    private val colors: State<Colors.AppColors>,
    private val selectedOption: MutableState<City?>,
    private val timer: Ref.ObjectRef<Job?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?,
    private val cities: State<ResultList<City>>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val isDefaultCountrySelected: MutableState<Boolean>
) {
    /**
     * The index parameter is not read, so the header looks the same at every position.
     */
    @Composable
    operator fun LazyItemScope.invoke(it: Int) {
        Column(
            modifier = Modifier
                .background(color = colors.value.bg_level_2)
        ) {
            // Items are spaced 4dp apart with 8dp of vertical padding. The arguments below are
            // passed by position, so their order must match the builder's constructor.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                content = CitiesListLazyRowBuilder(
                    selectedOption,
                    timer,
                    initiator,
                    selected,
                    cities,
                    coroutineScope,
                    scroll,
                    isDefaultCountrySelected
                )
            )
            // A full-width box 0.5dp tall, filled with border_primary, serves as the divider 8dp
            // below the row.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colors.value.border_primary)
            )
        }
    }
}
