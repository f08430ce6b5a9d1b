package com.brimerex.gbapp.navigation

import androidx.navigation.NavHostController

/**
 * State of the app's navigation-compose host: the controller NavHost drives.
 */
public class AppState(
  public val navController: NavHostController,
)
