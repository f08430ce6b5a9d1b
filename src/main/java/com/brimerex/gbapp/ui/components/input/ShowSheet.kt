/*
 * Shows the given Material 3 bottom sheet, suspending until its show animation ends; call it from
 * a coroutine.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSheet(sheetState: SheetState) {
    sheetState.show()
}
