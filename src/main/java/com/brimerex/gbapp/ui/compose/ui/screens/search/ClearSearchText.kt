/*
 * Resets the shared search text state to an empty string when invoked as a no-argument callback.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.runtime.MutableState

internal class ClearSearchText(
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        text.value = ""
    }
}
