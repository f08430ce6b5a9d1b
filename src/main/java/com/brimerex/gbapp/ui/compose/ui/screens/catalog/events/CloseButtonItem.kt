/*
 * Builds a lazy-list item holding an icon button with a close icon, and tapping it clears every
 * filter state the caller passes in. It returns content rather than drawing anything, so it only
 * runs when used as an item's content inside a lazy list. The click handler is remembered and
 * keyed on the six state holders, so it is rebuilt only when one of those holder objects is
 * replaced.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.buttons.iconButtons.CustomIconButtonBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close

import java.util.Calendar

/**
 * The colors come from the passed palette, so the button follows whichever theme the caller
 * supplies.
 */
@Suppress("FunctionName")
fun CloseButtonItem(
        colors: Colors.AppColors,
        startDate: MutableState<Calendar?>,
        endDate: MutableState<Calendar?>,
        selectedMinPrice: MutableState<Double?>,
        selectedMaxPrice: MutableState<Double?>,
        selectedCategories: MutableState<Map<Int, Category>>,
        isPushkinCardSelected: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    CustomIconButtonBuilder()
            .setSize(4)
            .setBgType(2)
            .setStyle(1)
            .setIconSize(3)
            .setBgColor(colors.button_secondary)
            .setIconColor(colors.icon_primary)
            .setIcon(Icon._20x20.Close)
            .setOnClickListener(
                    remember(
                            startDate,
                            endDate,
                            selectedMinPrice,
                            selectedMaxPrice,
                            selectedCategories,
                            isPushkinCardSelected
                    ) {
                        {
                            // Reset all filters
                            startDate.value = null
                            // Dates and prices go back to null rather than to a default value, so
                            // anything reading these states must treat null as "no bound set".
                            endDate.value = null
                            selectedMinPrice.value = null
                            selectedMaxPrice.value = null
                            // The state holds a read-only Map, so swapping in a new empty map is
                            // the only way to clear the selection, and that swap is what triggers
                            // recomposition.
                            selectedCategories.value = mapOf()
                            isPushkinCardSelected.value = false
                        }
                    })
            .build()
}
