/*
 * Declares the main route, the default start route of NavHost. It adds a NavController helper that
 * navigates to the route with given options and a builder extension mapping it to MainScreen.
 */
package com.brimerex.gbapp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brimerex.gbapp.ui.compose.ui.screens.main.MainScreen

public const val MAIN_SCREEN_ROUTE: String = "main_screen_route"

public fun NavController.navigateToMainScreen(navOptions: NavOptions, ): Unit {
  navigate(MAIN_SCREEN_ROUTE, navOptions)
}

public fun NavGraphBuilder.mainScreen(): Unit {
  composable(route = MAIN_SCREEN_ROUTE) {
    MainScreen()
  }
}
