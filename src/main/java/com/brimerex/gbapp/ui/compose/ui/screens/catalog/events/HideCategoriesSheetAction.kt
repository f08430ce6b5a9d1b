/*
 * Suspending action that hides the categories bottom sheet through SheetState.hide, so it must run
 * inside a coroutine.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.SheetState

private class HideCategoriesSheetAction(private val categoriesBottomSheetState: SheetState) {

    suspend operator fun invoke() {
        categoriesBottomSheetState.hide()
    }

}
