/*
 * Supplies fixed composable pieces for a collections screen. A navigator renderer animates screen
 * changes with Voyager's SlideTransition, and a full-width placeholder loader takes its title from
 * load_collections.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.SlideTransition

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

internal object `ComposableSingletons$CollectionsScreenKt` {
  /**
   * Runs inside the transition's animated scope. The receiver goes unused, and only the screen's
   * own Content() is drawn.
   */
  internal val `lambda$_1710249600`: @Composable AnimatedVisibilityScope.(Screen) -> Unit =
      { screen: Screen ->
    screen.Content()
  }

  /**
   * Hands `lambda$_1710249600` to SlideTransition as its content, so each screen the navigator
   * shows draws itself during the slide.
   */
  internal val `lambda$291046002`: @Composable (Navigator) -> Unit = { navigator: Navigator ->
    SlideTransition(
      navigator = navigator,
      content = `lambda$_1710249600`,
    )
  }

  internal val `lambda$26116991`: @Composable () -> Unit = {
    PlaceholderLoader(
      modifier = Modifier.fillMaxWidth(),
      title = stringResource(R.string.load_collections),
    )
  }
}
