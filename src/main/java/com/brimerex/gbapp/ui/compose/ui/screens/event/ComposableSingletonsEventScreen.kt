/*
 * Holds four fixed lazy-list item bodies for an event screen, each only a vertical Spacer. Three
 * give 8 dp gaps, and `lambda$770202577` gives a tighter 4 dp gap.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each val is created once when the object loads, so callers reuse one instance rather than
 * building a new lambda.
 */
internal object `ComposableSingletons$EventScreenKt` {
  internal val `lambda$_901975566`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  internal val `lambda$1733422483`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  internal val `lambda$770202577`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(4.dp))
  }

  internal val `lambda$_193017329`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }
}
