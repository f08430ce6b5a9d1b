/*
 * Holds one stored composable lambda that shows CatalogScreen with no arguments, ignoring the back
 * stack entry and animation scope it receives.
 */
package com.brimerex.gbapp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.main.CatalogScreen

/* Composable content of the catalog screen destination. */
internal object ComposableSingletonsCatalogScreenNavigationKt {
  @JvmField
  val lambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CatalogScreen()
  }
}
