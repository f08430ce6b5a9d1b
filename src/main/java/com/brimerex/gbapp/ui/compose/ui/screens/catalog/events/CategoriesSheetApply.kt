/*
 * Applies the category choice made in the sheet: the pending selection map becomes the committed
 * one, then the sheet is hidden in the given scope. Committing first keeps the choice even if
 * hiding is cancelled.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.models.data.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class CategoriesSheetApply(
    private val scope: CoroutineScope,
    private val tempSelectedCategories: MutableState<Map<Int, Category>>,
    private val selectedCategories: MutableState<Map<Int, Category>>,
    private val categoriesBottomSheetState: SheetState,
    private val showCategoriesBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedCategories.value = tempSelectedCategories.value

        // The handler runs once the hide job ends, whether it finishes, fails or is cancelled.
        scope.launch { categoriesBottomSheetState.hide() }
            .invokeOnCompletion(HideSheetErrorHandler(categoriesBottomSheetState, showCategoriesBottomSheet))
    }
}
