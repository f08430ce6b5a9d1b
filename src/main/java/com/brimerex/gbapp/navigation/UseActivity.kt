/*
 * Cicerone command carrying a Screens.UseActivityType int, which PowerfulAppNavigator.useActivity
 * handles.
 */
package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.Command

class UseActivity(@Screens.UseActivityType val type: Int) : Command
