/*
 * Clears the temporary category selection by replacing the shared map state with an empty map.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.models.data.Category

private class ClearCategoriesAction(
    private val tempSelectedCategories: MutableState<Map<Int, Category>>
) : () -> Unit {
    override fun invoke() {
        tempSelectedCategories.value = emptyMap()
    }
}
