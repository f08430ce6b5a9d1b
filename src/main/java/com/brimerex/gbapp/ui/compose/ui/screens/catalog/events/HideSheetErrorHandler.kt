/*
 * Callback taking an optional Throwable that clears the show flag only once the categories sheet
 * is no longer visible.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal class HideSheetErrorHandler(
    private val categoriesBottomSheetState: SheetState,
    private val showCategoriesBottomSheet: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Visibility is checked instead of the throwable, so a hide that left the sheet on screen
        // keeps the flag true.
        if (!categoriesBottomSheetState.isVisible) {
            showCategoriesBottomSheet.value = false
        }
    }
}
