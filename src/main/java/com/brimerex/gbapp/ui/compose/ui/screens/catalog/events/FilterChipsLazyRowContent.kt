/*
 * Fills a LazyListScope with the catalog's filter chip row, using Compose state holders that the
 * screen passes in and shares with its bottom sheets. Each call builds price and category chip
 * builders from the current state, then adds a fixed free chip, a reset chip, an order chip, the
 * built chips sorted with selected ones first, and a static children chip. Click handlers only
 * write to the shared MutableState holders or show a sheet. A sheet's show flag is set only after
 * its show() coroutine ends with the sheet visible.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.chips.ChipsBuilderDefault
import com.brimerex.gbapp.ui.components.chips.def.CategoriesChipsBuilder
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.brimerex.gbapp.ui.components.chips.def.PriceChipsBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opt-in is needed because the constructor takes Material3 SheetState values, which are
 * experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class FilterChipsLazyRowContent (
    private val selectedMinPrice: MutableState<Double?>,
    private val minPrice: State<Double?>,
    private val selectedMaxPrice: MutableState<Double?>,
    private val maxPrice: State<Double?>,
    private val currency: MutableState<String>,
    private val scope: CoroutineScope,
    private val pricesBottomSheetState: SheetState,
    private val showPricesBottomSheet: MutableState<Boolean>,
    private val categories: State<ResultList<Category>>,
    private val selectedCategories: MutableState<Map<Int, Category>>,
    private val categoriesBottomSheetState: SheetState,
    private val showCategoriesBottomSheet: MutableState<Boolean>,
    private val startDate: MutableState<Calendar?>,
    private val endDate: MutableState<Calendar?>,
    private val colors: Colors.AppColors,
    private val isPushkinCardSelected: MutableState<Boolean>,
    private val selectedOrder: MutableState<OrderSettings?>,
    private val orderTypeBottomSheetState: SheetState,
    private val showOrderTypeBottomSheet: MutableState<Boolean>
):Function1<LazyListScope, Unit> {

    /**
     * Adds items in a fixed order: free chip, reset chip if any filter is active, order chip if an
     * order is set, the built chips, then the children chip.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Builders are collected here first so they can be sorted by selection before any item is
        // added.
        val chips = mutableListOf<ChipsBuilderDefault>()
        // The price chip is always added. Example: with a range of 100..5000 and a selection of
        // 100..3000, setPrice gets (null, 3000.0), so only the upper bound counts as set.
        chips.add(
            PriceChipsBuilder()
                // A bound equal to the full range limit means no price filter on that side
                .setPrice(
                    selectedMinPrice.value.let { if (it == minPrice.value) null else it },
                    selectedMaxPrice.value.let { if (it == maxPrice.value) null else it },
                )
                .setPriceCurrency(currency.value)
                .prepare()
                .setOnClickListener {
                    // The flag is set in invokeOnCompletion, which runs whether show() finishes or
                    // is cancelled, so the isVisible check keeps the flag false if the sheet never
                    // opened.
                    scope.launch {
                        pricesBottomSheetState.show()
                    }.invokeOnCompletion {
                        if (pricesBottomSheetState.isVisible) {
                            showPricesBottomSheet.value = true
                        }
                    }
                }
        )

        // The categories chip is added only when the result reports isResponse() and has at least
        // one category, so it is absent while nothing has loaded.
        if (categories.value.isResponse() && categories.value.list.isNotEmpty()) {
            chips.add(
                CategoriesChipsBuilder()
                    .setSelected(categories.value.list.map { cat ->
                        cat to selectedCategories.value.entries.any { it.value.id == cat.id }
                    })
                    .setOnClickListener { selected ->
                        val selectedMap = selected.filter { it.second }
                            .associate { it.first.id to it.first }
                        // Replaces the whole selection with the pairs the builder marks true,
                        // keyed by category id; if two entries share an id, the last one wins.
                        selectedCategories.value = selectedMap

                        // Opens the categories sheet with the same show-then-check pattern as the
                        // price chip.
                        scope.launch {
                            categoriesBottomSheetState.show()
                        }.invokeOnCompletion {
                            if (categoriesBottomSheetState.isVisible) {
                                showCategoriesBottomSheet.value = true
                            }
                        }
                    }
                    .prepare()
            )
        }

        // Selected chips go first
        val prepared = chips.sortedByDescending { it.isSelected }

        // The free chip is always first, is never shown as selected, and its click does nothing.
        lazyListScope.item {
            FreeChipItem(
                text = stringResource(id = R.string.free),
                imageVector = AppImageVector.PiggyBank,
                isSelected = false,
                enabled = true,
                onClick = { }
            )
        }

        // The reset chip appears when any built chip is selected or either date is set; the
        // Pushkin card flag on its own does not make it appear.
        if (prepared.firstOrNull { it.isSelected } != null || startDate.value != null || endDate.value != null) {
            lazyListScope.item {
                DynamicActiveFilterChipItem {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.black10)
                    ) {
                        // Clears dates, price bounds, the Pushkin card flag and categories, but
                        // not selectedOrder, which has its own remove button; the next invocation
                        // then drops this chip.
                        IconButton(onClick = {
                            startDate.value = null
                            endDate.value = null
                            selectedMinPrice.value = null
                            selectedMaxPrice.value = null
                            isPushkinCardSelected.value = false
                            selectedCategories.value = emptyMap()
                        }) {
                            Icon(
                                modifier = Modifier.size(12.dp),
                                painter = painterResource(R.drawable.ic_filters_remove_small),
                                tint = colors.black,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }

        // Reading the value into a local lets the null check smart-cast it, and the item lambda
        // keeps this value.
        val settings = selectedOrder.value
        if (settings != null) {
            lazyListScope.item {
                DynamicActiveFilterChipItem {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Tapping the order name opens the order-type sheet; the show flag is set
                        // only if the sheet ends up visible.
                        IconButton(onClick = {
                            scope.launch {
                                orderTypeBottomSheetState.show()
                            }.invokeOnCompletion {
                                if (orderTypeBottomSheetState.isVisible) {
                                    showOrderTypeBottomSheet.value = true
                                }
                            }
                        }) {
                            Text(
                                text = settings.name,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    lineHeight = 14.sp,
                                    fontWeight = FontWeight(500),
                                ),
                                textAlign = TextAlign.Left,
                            )
                        }
                        // Setting the order to null removes this whole chip the next time the
                        // content is built.
                        IconButton(onClick = {
                            selectedOrder.value = null
                        }) {
                            Icon(
                                modifier = Modifier.size(12.dp),
                                painter = painterResource(R.drawable.ic_filters_remove_small),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }

        // Emits the builders in sorted order. sortedByDescending is stable, so [price unselected,
        // categories selected] becomes [categories, price] and ties keep their order.
        lazyListScope.items(prepared.size) { idx ->
            val item = prepared[idx]
            // The click hands the builder itself to its own listener; for the categories chip this
            // passes back the selection pairs handled above.
            ChipItem(
                isSelected = item.isSelected,
                text = item.title,
                enabled = item.enable,
                onClick = {
                    item.onClickListener.invoke(item)
                }
            )
        }

        // A text-only chip that always closes the row.
        lazyListScope.item {
            StaticChipItem(text = stringResource(id = R.string.childrens))
        }
    }

}
