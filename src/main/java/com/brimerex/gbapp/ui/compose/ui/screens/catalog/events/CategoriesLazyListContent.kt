/*
 * Fills a lazy column with a category picker whose state lives in the shared MutableState holders
 * passed in. Each run first derives the drop button text and the all-selected flag from the
 * temporary selection map. It then emits a select-all cell and one cell per category. A row click
 * assigns a new map to tempSelectedCategories, and that new state value is what later runs read
 * back.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.utils.dataHolder.ResultList

private class CategoriesLazyListContent(
    private val tempSelectedCategories: MutableState<Map<Int, Category>>,
    private val categoriesDropButtonText: MutableState<String?>,
    private val categories: State<ResultList<Category>>,
    private val isAllCategoriesSelected: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Update button text
        categoriesDropButtonText.value = if (tempSelectedCategories.value.isEmpty()) null else R.string.drop.getString(App.context)
        // Every listed category must be selected by id. With no categories,
        // this reads false.
        isAllCategoriesSelected.value = categories.value.list.isNotEmpty() &&
            categories.value.list.all { tempSelectedCategories.value.containsKey(it.id) }

        // Категории с чекбоксами
        // Add "Select All" option at the top
        lazyColumn.item {
            val selectAllText = stringResource(R.string.select_all)
            val allSelected = isAllCategoriesSelected.value

            CellDefault(
                title = selectAllText,
                isSelected = allSelected,
                needSeparator = true, // Add separator after "Select All"
                actionClick = remember(isAllCategoriesSelected, tempSelectedCategories, categories) {
                    SelectAllClickAction(isAllCategoriesSelected, tempSelectedCategories, categories)
                }
            )
        }
        // Ids are read from the stored categories, which match the map keys because entries are
        // added as id to category.
        val selectedCategoryIds = tempSelectedCategories.value.entries.map { it.value.id }
        // Individual category options
        lazyColumn.items(categories.value.list.size) { index ->
            val category = categories.value.list[index]
            val isSelected = selectedCategoryIds.contains(category.id)
            // With three categories, indices 0 and 1 get a separator and index 2, the last index,
            // does not.
            val needSeparator = index < categories.value.list.lastIndex
            // The click builds a new map with minus or plus and assigns it, rather than changing
            // the old map, so the state holder gets a new value.
            CellDefault(
                title = category.title,
                isSelected = isSelected,
                needSeparator = needSeparator,
                actionClick = {
                    if (selectedCategoryIds.contains(category.id)) {
                        // Remove from selected
                        tempSelectedCategories.value = tempSelectedCategories.value - category.id
                    } else {
                        // Add to selected
                        tempSelectedCategories.value = tempSelectedCategories.value + (category.id to category)
                    }
                }
            )
        }
    }
}
