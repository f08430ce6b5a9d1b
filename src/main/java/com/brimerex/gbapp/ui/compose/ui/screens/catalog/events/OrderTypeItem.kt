/*
 * Produces a lazy-list item showing an order-type chip for the given settings. Clicking a chip
 * stores the chosen OrderSettings and opens the order-type bottom sheet in the caller's coroutine
 * scope. The flag that keeps the sheet shown is raised only once that opening finishes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.brimerex.gbapp.ui.components.chips.def.OrderSettings
import com.brimerex.gbapp.ui.components.chips.def.OrderTypeChipsBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
fun OrderTypeItem(
        settings: OrderSettings,
        selectedOrder: MutableState<OrderSettings>,
        scope: CoroutineScope,
        orderTypeBottomSheetState: SheetState,
        showOrderTypeBottomSheet: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    OrderTypeChipsBuilder(settings)
            .setOnClickListener(
                    remember<(OrderSettings) -> Unit>(selectedOrder, scope, orderTypeBottomSheetState) {
                        { item: OrderSettings ->
                            selectedOrder.value = item
                            // show() suspends, so it has to run in a coroutine, and the caller's
                            // scope decides how long that coroutine may live.
                            scope
                                    .launch { orderTypeBottomSheetState.show() }
                                    .invokeOnCompletion {
                                        // The completion handler also runs after cancellation or
                                        // failure, so checking isVisible leaves the flag unset if
                                        // the sheet never opened.
                                        if (orderTypeBottomSheetState.isVisible) {
                                            showOrderTypeBottomSheet.value = true
                                        }
                                    }
                        }
                    })
            .prepare()
            .build()
}
