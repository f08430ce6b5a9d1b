/*
 * Flips the log level between two extremes and passes the new value, with the loader flag, to
 * saveLogLevel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ToggleLogLevelAction(
    private val logLevel: State<Int>,
    private val isLoaderVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Switches between Int.MAX_VALUE and Int.MIN_VALUE
        saveLogLevel(
            isLoaderVisible,
            when (logLevel.value) {
                // Only Int.MAX_VALUE maps to Int.MIN_VALUE; any other level, say 3, becomes
                // Int.MAX_VALUE.
                Int.MAX_VALUE -> Int.MIN_VALUE
                else -> Int.MAX_VALUE
            },
        )
    }
}
