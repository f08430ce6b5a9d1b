/*
 * Maps the profile route string to ProfileScreen. It supplies a NavController helper that
 * navigates there using the passed NavOptions, plus a NavGraphBuilder extension registering the
 * destination.
 */
package com.brimerex.gbapp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brimerex.gbapp.ui.compose.ui.screens.profile.ProfileScreen

public const val PROFILE_SCREEN_ROUTE: String = "profile_screen_route"

public fun NavController.navigateToProfileScreen(navOptions: NavOptions, ): Unit {
  navigate(PROFILE_SCREEN_ROUTE, navOptions)
}

public fun NavGraphBuilder.profileScreen(): Unit {
  composable(route = PROFILE_SCREEN_ROUTE) {
    ProfileScreen()
  }
}
