/*
 * Cicerone command carrying a FragmentScreen that PowerfulAppNavigator tries to show as a dialog.
 */
package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

class Dialog(val screen: FragmentScreen) : Command
