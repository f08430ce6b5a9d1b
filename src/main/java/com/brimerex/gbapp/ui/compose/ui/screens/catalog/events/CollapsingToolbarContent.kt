/*
 * Builds the filter header shown in the collapsing toolbar: a date range picker, then a horizontal
 * row of filter chips. Every constructor argument is a state holder or sheet state owned by the
 * caller and only passed through. The picker writes start and end dates through a select handler.
 * The chip row gets the same date holders plus the price, category, Pushkin card, order, currency
 * and sheet-visibility state. Nothing is drawn unless the screen settings ask for filters.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.calendar.datePicker.CustomDatePickerBuilder
import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScope

/**
 * Holds no state of its own, since each field refers to hoisted state, so any change made by the
 * picker or chips is seen by the caller that owns it.
 */
class CollapsingToolbarContent(
    private val settings: CatalogEventsScreenData,
    private val startDate: MutableState<Calendar?>,
    private val endDate: MutableState<Calendar?>,
    private val selectedMinPrice: MutableState<Double?>,
    private val minPrice: State<Double?>,
    private val selectedMaxPrice: MutableState<Double?>,
    private val maxPrice: State<Double?>,
    private val scope: CoroutineScope,
    private val pricesBottomSheetState: SheetState,
    private val categories: State<ResultList<Category?>>,
    private val selectedCategories: MutableState<Map<Int, Category?>?>,
    private val categoriesBottomSheetState: SheetState,
    private val colors: Colors.AppColors,
    private val isPushkinCardSelected: MutableState<Boolean?>,
    private val selectedOrder: MutableState<OrderSettings?>,
    private val orderTypeBottomSheetState: SheetState,
    private val currency: MutableState<String?>,
    private val showPricesBottomSheet: MutableState<Boolean?>,
    private val showCategoriesBottomSheet: MutableState<Boolean?>,
    private val showOrderTypeBottomSheet: MutableState<Boolean?>,
) {
    /**
     * Reading startDate.value and endDate.value here means this content recomposes whenever either
     * date changes.
     */
    @Composable
    operator fun invoke(toolbarScope: CollapsingToolbarScope) {
        // When isNeedFilters is false the toolbar content is empty, and neither the picker nor the
        // chips are created.
        if (settings.isNeedFilters) {
            Column {
                // Keyed on the state holders rather than their values, so one handler instance is
                // reused across date changes and the picker's listener stays stable.
                val onSelect = remember(startDate, endDate) {
                    CatalogEventsDateSelectHandler(startDate, endDate)
                }
                // The builder runs on every recomposition with the current start and end values,
                // so the picker always reflects the dates held in state.
                CustomDatePickerBuilder()
                    .setModifier(Modifier.fillMaxWidth())
                    .setCalendar(startDate.value, endDate.value)
                    .setOnSelectListener(onSelect)
                    .build()

                // Chips are spaced 6 dp apart, with 8 dp above the row to separate it from the
                // picker and 12 dp below.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Gets the same startDate and endDate holders as the picker, so both act on
                    // one shared date range.
                    CatalogEventsFilterChips(
                        selectedMinPrice = selectedMinPrice,
                        minPrice = minPrice,
                        selectedMaxPrice = selectedMaxPrice,
                        maxPrice = maxPrice,
                        currency = currency,
                        scope = scope,
                        pricesBottomSheetState = pricesBottomSheetState,
                        categories = categories,
                        selectedCategories = selectedCategories,
                        categoriesBottomSheetState = categoriesBottomSheetState,
                        startDate = startDate,
                        endDate = endDate,
                        colors = colors,
                        isPushkinCardSelected = isPushkinCardSelected,
                        selectedOrder = selectedOrder,
                        orderTypeBottomSheetState = orderTypeBottomSheetState,
                        showPricesBottomSheet = showPricesBottomSheet,
                        showCategoriesBottomSheet = showCategoriesBottomSheet,
                        showOrderTypeBottomSheet = showOrderTypeBottomSheet,
                    )
                }
            }
        }
    }
}
