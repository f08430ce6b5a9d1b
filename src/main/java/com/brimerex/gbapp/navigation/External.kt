package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/**
 * PowerfulAppNavigator hands it to showExternalScreen: a screen outside the app (call, mail, messenger).
 */
class External(val screen: Screen) : Command
