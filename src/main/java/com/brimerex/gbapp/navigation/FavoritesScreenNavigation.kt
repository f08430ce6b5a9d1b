/*
 * Ties the favorites route string to FavoritesScreen. One extension navigates there with
 * caller-supplied options, and the other registers the screen in the graph under that route.
 */
package com.brimerex.gbapp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brimerex.gbapp.ui.compose.ui.screens.favorites.FavoritesScreen

/**
 * Both functions below rely on this exact string, so the route they navigate to matches the
 * registered destination.
 */
public const val FAVORITES_SCREEN_ROUTE: String = "favorites_screen_route"

public fun NavController.navigateToFavoritesScreen(navOptions: NavOptions, ): Unit {
  navigate(FAVORITES_SCREEN_ROUTE, navOptions)
}

public fun NavGraphBuilder.favoritesScreen(): Unit {
  composable(route = FAVORITES_SCREEN_ROUTE) {
    FavoritesScreen()
  }
}
