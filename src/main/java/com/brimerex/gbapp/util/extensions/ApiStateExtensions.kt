/*
 * Turns the lifecycle-aware collection of authManager().apiState into a Compose State for callers.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimerex.gbapp.managers.ApiState

@Composable
fun rememberApiState(): State<ApiState> {
    val apiStateFlow = authManager().apiState
    val apiState by apiStateFlow.collectAsStateWithLifecycle()
    // Keyed on apiState, remember rebuilds the derived state on each new value, so the returned
    // State holds the latest collected one.
    return remember(apiState) { derivedStateOf { apiState } }
}
