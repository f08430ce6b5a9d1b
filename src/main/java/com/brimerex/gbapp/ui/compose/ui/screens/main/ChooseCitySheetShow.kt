/*
 * Opens the choose-city sheet through the sheet state's suspending show call.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.material3.SheetState

internal suspend fun showChooseCitySheet(sheetState: SheetState) {
    sheetState.show()
}
