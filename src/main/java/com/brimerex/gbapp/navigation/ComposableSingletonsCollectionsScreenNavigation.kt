/*
 * Keeps a single composable lambda for the collections destination, which draws CollectionsScreen
 * with no arguments and never reads the passed NavBackStackEntry.
 */
package com.brimerex.gbapp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreen

/* Composable content of the collections screen destination. */
internal object ComposableSingletonsCollectionsScreenNavigationKt {
  @JvmField
  val lambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CollectionsScreen()
  }
}
