/*
 * Takes the Throwable? argument that Job.invokeOnCompletion passes, ignores it, and sets the
 * prices-sheet flag only if the sheet ended up visible.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
class PricesSheetDismissHandler(
        private val pricesBottomSheetState: SheetState,
        private val showPricesBottomSheet: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (pricesBottomSheetState.isVisible) {
            showPricesBottomSheet.value = true
        }
    }
}
