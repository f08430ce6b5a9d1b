/*
 * Switches the temporary category selection between every loaded category and none, writing a map
 * keyed by category id into shared state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.utils.dataHolder.ResultList

private class ToggleAllCategoriesAction(
    private val isAllCategoriesSelected: MutableState<Boolean>,
    private val tempSelectedCategories: MutableState<Map<Int, Category>>,
    private val categories: State<ResultList<Category>>
) : () -> Unit {
    override fun invoke() {
        if (isAllCategoriesSelected.value) {
            tempSelectedCategories.value = emptyMap()
        } else {
            // associateBy keeps the last category for a repeated id, so two entries with id 3
            // produce a single map entry.
            val allCategories = categories.value.list.associateBy { it.id }
            tempSelectedCategories.value = allCategories
        }
        // The flag is flipped only after the map is written, so it always matches the branch just
        // taken.
        isAllCategoriesSelected.value = !isAllCategoriesSelected.value
    }
}
