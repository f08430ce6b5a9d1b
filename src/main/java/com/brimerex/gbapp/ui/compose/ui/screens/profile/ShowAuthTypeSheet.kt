/*
 * Suspending helper that expands the auth type sheet and returns once its show animation has
 * finished.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState

internal suspend fun showAuthTypeSheet(authTypeSheetState: SheetState) {
    authTypeSheetState.show()
}
