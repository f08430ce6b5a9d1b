/*
 * Keeps one shared lazy-list item lambda that adds an 8dp vertical Spacer, so every list that uses
 * it reuses the same lambda instance.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsPhoneInput {
    // Lazy list item that adds an 8dp vertical gap
    internal val lambda2048231543: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
