/*
 * Wraps Material 3's ModalBottomSheet, passing each sheet parameter through unchanged and adding
 * one metrics view event named by tag.
 */
package com.brimerex.gbapp.ui.components.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.util.extensions.appMetrics

/**
 * A modal bottom sheet that reports one view event named by tag each time it is shown.
 */
@Composable
fun BottomSheetWithStatistics(
    tag: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    content: @Composable ColumnScope.() -> Unit
) {
    // Keyed on tag, the event is sent when the sheet enters composition and again whenever tag
    // changes, but not on plain recompositions. A sheet that is removed and then shown again sends
    // it anew.
    LaunchedEffect(tag) { appMetrics().sendViewEvent(tag) }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = containerColor,
        content = content
    )
}
