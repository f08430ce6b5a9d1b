/*
 * Builds the rows of a city picker's lazy list from shared Compose state each time it runs as a
 * LazyListScope content function. Depending on keyboard visibility, whether the city result has
 * arrived and whether search text is entered, it adds a sticky header, a lone keyboard hint, or
 * selectable city rows. Rows come from the search filter or the default-country toggle, sorted by
 * country and position, and each click goes to CitiesListSelectAction.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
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

internal class CitiesListContent(
    private val isKeyboardOpen: State<Boolean>,
    private val cities: State<ResultList<City>>,
    private val text: MutableState<String>,
    private val colors: State<Colors.AppColors>,
    private val selectedOption: MutableState<City?>,
    private val timer: Ref.ObjectRef<Job?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val isDefaultCountrySelected: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // The header needs a loaded list, blank search text and a closed keyboard; the next block
        // handles the same state with the keyboard open.
        if (!isKeyboardOpen.value &&
            cities.value.isResponse &&
            text.value.isBlank()
        ) {
            lazyColumn.stickyHeader { index ->
                with(CitiesListStickyHeader(
                    colors,
                    selectedOption,
                    timer,
                    initiator,
                    selected,
                    cities,
                    coroutineScope,
                    scroll,
                    isDefaultCountrySelected
                )) { invoke(index) }
            }
        }

        if (isKeyboardOpen.value &&
            cities.value.isResponse &&
            text.value.isBlank()
        ) {
            lazyColumn.item {
                with(CitiesListKeyboardHint(colors)) { invoke() }
            }
            // Returning here leaves the hint as the only item, so no city rows are built.
            return
        }

        // A non-blank query uses searchFilter; if that returns null, or the query is blank, the
        // list falls back to cities whose country default flag matches the toggle.
        val cityList: List<City> = (if (text.value.isNotBlank())
            cities.value.list.searchFilter(text.value) else null)
            ?: cities.value.list.filter {
                it.country?.is_default == isDefaultCountrySelected.value
            }

        // Sorts by country title first, with null titles first, then by position within a country.
        val groupedCities =
            cityList.sortedWith(compareBy({ it.country?.title }, { it.position }))

        // While loading, indices beyond groupedCities fall back to an empty City() drawn as a
        // skeleton. With the toggle on and a blank query, subText is null; with the toggle off, it
        // is null only for a default-country city whose title equals its country title.
        lazyColumn.items(
            // Placeholder rows are shown until the cities have loaded
            count = if (!cities.value.isResponse) 11 else groupedCities.size,
            key = CitiesListItemKey(groupedCities, cities),
            itemContent = { index ->
                val it = groupedCities.getOrNull(index) ?: City()

                NewSelectableItem(
                    modifier = Modifier.height(48.dp),
                    text = it.title,
                    subText = it.country?.let { country ->
                        if ((isDefaultCountrySelected.value || country.is_default) &&
                            (isDefaultCountrySelected.value || it.title == country.title) &&
                            (text.value.isBlank() || !isDefaultCountrySelected.value)
                        ) null else country.title
                    },
                    input = text.value,
                    isLast = false,
                    isSelected = if (cities.value.isResponse) isSelected(it, selectedOption) else false,
                    isSkeleton = !cities.value.isResponse,
                    onClick = CitiesListSelectAction(
                        it,
                        cities,
                        timer,
                        selectedOption,
                        initiator,
                        selected
                    )
                )
            }
        )
    }

    /**
     * Matches by remote_id rather than object equality, so a different instance of the same city
     * still shows as selected.
     */
    private fun isSelected(
        it: City,
        selectedOption: MutableState<City?>
    ): Boolean = it.remote_id == selectedOption.value?.remote_id

}
