/*
 * Does the same flip as ToggleLogLevelAction, but takes a Boolean so it fits a checked-change
 * callback.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ToggleLogLevelOnCheck(
    private val logLevel: State<Int>,
    private val isLoaderVisible: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Switches between Int.MAX_VALUE and Int.MIN_VALUE regardless of the checked value
        saveLogLevel(
            isLoaderVisible,
            when (logLevel.value) {
                // The new value depends only on the current level: Int.MAX_VALUE gives
                // Int.MIN_VALUE, while Int.MIN_VALUE or 5 give Int.MAX_VALUE.
                Int.MAX_VALUE -> Int.MIN_VALUE
                else -> Int.MAX_VALUE
            },
        )
    }
}
