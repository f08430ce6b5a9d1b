/*
 * Click action that clears every filter held in the passed state. Dates and prices become null,
 * categories become an empty map, and the Pushkin card flag becomes false.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.models.data.Category

import java.util.Calendar

class ResetFiltersAction(
    private val startDate: MutableState<Calendar?>,
    private val endDate: MutableState<Calendar?>,
    private val selectedMinPrice: MutableState<Double?>,
    private val selectedMaxPrice: MutableState<Double?>,
    private val selectedCategories: MutableState<Map<Int?, Category?>?>,
    private val isPushkinCardSelected: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        startDate.value = null
        endDate.value = null
        selectedMinPrice.value = null
        selectedMaxPrice.value = null
        // Categories and the Pushkin flag are reset to empty or false rather than null, unlike the
        // dates and prices above.
        selectedCategories.value = emptyMap<Int?, Category?>()
        isPushkinCardSelected.value = false
    }
}
