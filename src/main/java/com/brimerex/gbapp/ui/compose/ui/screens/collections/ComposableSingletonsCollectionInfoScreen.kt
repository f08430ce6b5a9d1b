/*
 * Holds fixed composable content for a collection info screen. Two lazy-list item bodies each
 * insert an 8 dp vertical gap, and a third draws a full-width placeholder loader titled from the
 * load_events string. Every value is built once in the object and then shared.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

internal object `ComposableSingletons$CollectionInfoScreenKt` {
  internal val `lambda$1589868892`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  internal val `lambda$_725477089`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  /**
   * The title is read through stringResource, so it resolves against the current configuration's
   * resources.
   */
  internal val `lambda$1260899477`: @Composable () -> Unit = {
    PlaceholderLoader(
      modifier = Modifier.fillMaxWidth(),
      title = stringResource(R.string.load_events),
    )
  }
}
