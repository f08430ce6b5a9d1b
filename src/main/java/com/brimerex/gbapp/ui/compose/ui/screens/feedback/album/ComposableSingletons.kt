/*
 * Holds two composable lambdas for lazy-list item content, each drawing an 8 dp-wide spacer as a
 * horizontal gap. Keeping them as object-level values lets every use share one lambda instance.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    internal val `lambda$-1150666056`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }

    internal val `lambda$-156941873`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }
}
