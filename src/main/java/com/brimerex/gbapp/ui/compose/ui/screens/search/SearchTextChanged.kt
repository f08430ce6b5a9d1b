/*
 * Writes each new text value into the shared search text state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.runtime.MutableState

internal class SearchTextChanged(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        text.value = newText
    }
}
