/*
 * Derives keyboard state for Compose layouts: whether the soft keyboard shows, and the extra
 * bottom padding it needs beyond the navigation bar inset, applied through a Modifier.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun keyboardAsState(): State<Boolean> {
    val isImeVisible = WindowInsets.ime
    val density = LocalDensity.current
    // True whenever the IME bottom inset is above zero pixels.
    return rememberUpdatedState(isImeVisible.getBottom(density) > 0)
}

@Composable
fun Modifier.keyboardPadding(): Modifier {
    // The qualified name picks the top-level Dp state, not this Modifier extension of the same
    // name.
    val bottomKeyboard by com.brimerex.gbapp.util.extensions.keyboardPadding()

    return this.padding(bottom = bottomKeyboard)
}

@Composable
fun keyboardPadding(): MutableState<Dp> {

    val imePadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val systemPadding =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

    val imeBottomState = rememberUpdatedState(imePadding)
    val systemBottomState = rememberUpdatedState(systemPadding)

    // Keyed on both insets, so a new state is created whenever either changes and any value
    // written into the old one is dropped.
    return remember(imeBottomState.value, systemBottomState.value) {
        mutableStateOf(
            with(imeBottomState) {
                // Example: a 300dp keyboard over a 48dp navigation bar gives 252dp, and a hidden
                // keyboard gives 0dp.
                value.takeIf { it > systemBottomState.value }?.minus(systemBottomState.value) ?: 0.dp
            }
        )
    }
}
