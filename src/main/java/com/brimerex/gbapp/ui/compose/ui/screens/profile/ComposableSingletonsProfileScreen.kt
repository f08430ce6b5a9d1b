/*
 * Holds two reusable composable lambdas: navigatorContent runs a Voyager SlideTransition for the
 * given navigator, and the transition draws the current screen through screenContent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.SlideTransition

object ComposableSingletonsProfileScreen {
  @JvmField
  val screenContent: @Composable AnimatedVisibilityScope.(Screen) -> Unit =
      @Composable { it ->
    it.Content()
  }

  /**
   * The transition animates between screens and renders each one by calling its own Content() via
   * screenContent.
   */
  @JvmField
  val navigatorContent: @Composable (Navigator) -> Unit = @Composable { navigator ->
    SlideTransition(navigator, content = ComposableSingletonsProfileScreen.screenContent)
  }
}
