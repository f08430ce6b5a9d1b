package com.brimerex.gbapp.ui.components.review.full

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A class which will serve as a cache for top level composable lambdas, in order to make sure
 * stability of composable functions references.
 *
 * @suppress
 */
object ComposableSingletonsReviewsKt {
  /**
   * Held as a fixed instance so the same 8 dp lazy-row gap reference is reused across
   * recompositions.
   */
  val lambda1850908361: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(8.dp))
  }

  /**
   * A separate instance with the same 8 dp gap as the one above.
   */
  val lambda1758116576: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(8.dp))
  }
}
