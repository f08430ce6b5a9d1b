/*
 * Holds two identical composable lambdas, each placing a 12 dp wide Spacer inside a LazyItemScope,
 * so a lazy list can use either as a fixed gap item.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {
  val `lambda-1196616049`: @Composable() (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.`width`(12.dp))
  }


  /**
   * Same 12 dp gap as the lambda above.
   */
  val `lambda-1375770103`: @Composable() (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.`width`(12.dp))
  }


}
