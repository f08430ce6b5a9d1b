/*
 * Builds a clickable modifier with no visual indication. A click launches the sheet's show
 * animation in the given scope, and the delegate is marked true once the sheet is visible. While
 * enabled is false, clicks are ignored and nothing is launched.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NoRippleClickableFactory(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheetDelegate: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled
        ) {
            scope.launch {
                sheetState.show()
            }.invokeOnCompletion {
                if (sheetState.isVisible) {
                    showBottomSheetDelegate.value = true
                }
            }
        }
    }
}
