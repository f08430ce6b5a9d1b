/*
 * Stores two composable lambdas as singletons: one draws a full-width loading placeholder titled
 * from a string resource, and the other draws a skeleton date cell.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.configurable.CellDate
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

import java.util.Calendar

internal object `ComposableSingletons$DatesScreenKt` {
  internal val `lambda$1340178240`: @Composable () -> Unit = @Composable {
      PlaceholderLoader(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.load_dates))
    }

  /**
   * The Int argument is unused, so every call draws the same skeleton with the current date, a
   * divider and a no-op click.
   */
  internal val `lambda$-718924251`: @Composable (Int) -> Unit = @Composable {
      CellDate(modifier = Modifier.fillMaxWidth(), isSkeleton = true, isNeedDivider = true,date = Calendar.getInstance(), onClick = {})
    }
}
