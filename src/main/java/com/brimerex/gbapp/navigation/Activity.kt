/*
 * Cicerone command carrying an ActivityScreen for PowerfulAppNavigator to start directly.
 */
package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.ActivityScreen

class Activity(val screen: ActivityScreen) : Command
