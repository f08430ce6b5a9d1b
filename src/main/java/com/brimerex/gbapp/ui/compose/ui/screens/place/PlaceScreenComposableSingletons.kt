/*
 * Holds three composable lambdas for lazy list items, and each one draws an 8 dp tall spacer.
 * Because they are properties of an object, each lambda is created once, when the object is first
 * used, and the same instance is then reused.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer items shared by the place screen's lazy list.
 */
object PlaceScreenComposableSingletons {

    internal val lambda26910394: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    internal val lambda1899529418: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    internal val lambda1632658853: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
