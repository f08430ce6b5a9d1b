/*
 * Holds four composable lambdas, each running in a LazyItemScope to emit one 8.dp Spacer: two set
 * a height for vertical gaps and two set a width for horizontal gaps.
 */
package com.brimerex.gbapp.ui.components.chips.select

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer items placed between the entries of the chip lists.
 */
internal object `ComposableSingletons$ChipsSelectKt` {
  /**
   * Only the height is set, so this gap separates items stacked vertically.
   */
  val `lambda$-975634246`: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

  val `lambda$893466816`: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(8.dp)) }

  /**
   * Gives the same horizontal gap as `lambda$893466816`; both exist as separate values.
   */
  val `lambda$-1737694103`: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(8.dp)) }

  val `lambda$139815985`: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }
}
