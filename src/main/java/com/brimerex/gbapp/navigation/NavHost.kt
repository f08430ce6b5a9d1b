/*
 * Builds the app's navigation graph on the NavController held by AppState. It registers five
 * screen destinations and starts on the main route unless the caller passes another route.
 */
package com.brimerex.gbapp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun NavHost(
  appState: AppState,
  onShowSnackbar: suspend (String, String) -> Boolean,
  modifier: Modifier = Modifier,
  startDestination: String = MAIN_SCREEN_ROUTE,
): Unit {
  val navController = appState.navController
  androidx.navigation.compose.NavHost(
    navController = navController,
    startDestination = startDestination,
    modifier = modifier,
  ) {
    // Each call adds one composable route, and startDestination must name one of them for the
    // graph to start.
    mainScreen()
    catalogScreen()
    collectionsScreen()
    favoritesScreen()
    profileScreen()
  }
}
