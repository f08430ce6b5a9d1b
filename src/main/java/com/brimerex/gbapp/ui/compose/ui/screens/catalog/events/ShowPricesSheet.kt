/*
 * Suspends while the prices bottom sheet opens, so it must be called from a coroutine.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.SheetState

@Suppress("FunctionName")
suspend fun showPricesSheet(pricesBottomSheetState: SheetState) {
    pricesBottomSheetState.show()
}
