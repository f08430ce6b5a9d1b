/*
 * Builds the items of a horizontal lazy list: a leading spacer, a geo chip for picking a city, a
 * default-country chip, an "other" chip and a trailing spacer. The class is a function from
 * LazyListScope to Unit, so an instance can serve as lazy-list content. The two country chips
 * share isDefaultCountrySelected as exclusive toggles, and a tap that flips the flag also scrolls
 * the list back to its first item.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.components.chips.def.ChipsDefaultBuilderBase
import com.brimerex.gbapp.ui.components.chips.geo.ChipsGeo
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The states are held by reference, so their values are read at composition or click time rather
 * than when the object is built.
 */
internal class CitiesListLazyRowBuilder(
    private val selectedOption: MutableState<City?>,
    private val timer: Ref.ObjectRef<Job?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?,
    private val cities: State<ResultList<City>>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val isDefaultCountrySelected: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            Spacer(modifier = Modifier.width(16.dp))
        }
        lazyRow.item {
            ChipsGeo(
                selected = selectedOption.value,
                onCitySelected = CitiesListCitySelectedHandler(timer, selectedOption, initiator, selected),
            )
        }
        // When no country qualifies, this item composes nothing but still takes a slot in the
        // list.
        lazyRow.item {
            // Chip for the default country, shown only when some city belongs to it and the country has a title
            cities.value.list
                .find { it.country?.is_default == true }?.country?.title?.let { defaultCountryTitle ->
                    val onClick = remember(coroutineScope, scroll) {
                        { ->
                            if (!isDefaultCountrySelected.value) {
                                // The scroll happens only when the flag goes from false to true;
                                // tapping the already selected chip keeps the position.
                                coroutineScope.launch {
                                    scroll.scrollToItem(0)
                                }
                            }
                            isDefaultCountrySelected.value = true
                        }
                    }

                    // State 2 while the flag is true and 1 otherwise; the other chip uses the
                    // inverse, so both are never 2 at once.
                    ChipsDefaultBuilderBase()
                        .setState(if (isDefaultCountrySelected.value) 2 else 1)
                        .setTitle(defaultCountryTitle)
                        .setOnClickListener(onClick)
                        .build()
                }
        }
        // The click lambda reads the flag when tapped, so remember needs only the scope and scroll
        // state as keys.
        lazyRow.item {
            // Chip for all other countries
            val onClick = remember(coroutineScope, scroll) {
                { ->
                    if (isDefaultCountrySelected.value) {
                        coroutineScope.launch {
                            scroll.scrollToItem(0)
                        }
                    }
                    isDefaultCountrySelected.value = false
                }
            }
            ChipsDefaultBuilderBase()
                .setTitle(stringResource(R.string.other_direction))
                .setState(if (!isDefaultCountrySelected.value) 2 else 1)
                .setOnClickListener(onClick)
                .build()
        }
        lazyRow.item {
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
