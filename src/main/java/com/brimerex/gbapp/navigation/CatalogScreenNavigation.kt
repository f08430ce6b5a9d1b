/*
 * Registers the catalog destination in a navigation-compose graph and navigates to it. Both
 * functions use the same route constant, which ties the graph entry to the navigate call.
 */
package com.brimerex.gbapp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

public const val CATALOG_SCREEN_ROUTE: String = "catalog_screen_route"

public fun NavController.navigateToCatalogScreen(navOptions: NavOptions, ): Unit {
  navigate(CATALOG_SCREEN_ROUTE, navOptions)
}

public fun NavGraphBuilder.catalogScreen(): Unit {
  composable(route = CATALOG_SCREEN_ROUTE, content = ComposableSingletonsCatalogScreenNavigationKt.lambda)
}
