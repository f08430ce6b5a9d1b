/*
 * Adds the collections destination to a navigation-compose graph and navigates to it by the shared
 * route string. catalogScreen-style registration must run in the NavHost builder before navigation
 * to this route.
 */
package com.brimerex.gbapp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

public const val COLLECTIONS_SCREEN_ROUTE: String = "collections_screen_route"

public fun NavController.navigateToCollectionsScreen(navOptions: NavOptions, ): Unit {
  navigate(COLLECTIONS_SCREEN_ROUTE, navOptions)
}

public fun NavGraphBuilder.collectionsScreen(): Unit {
  composable(route = COLLECTIONS_SCREEN_ROUTE, content = ComposableSingletonsCollectionsScreenNavigationKt.lambda)
}
