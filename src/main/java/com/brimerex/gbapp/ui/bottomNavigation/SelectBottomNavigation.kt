package com.brimerex.gbapp.ui.bottomNavigation

/**
 * Event bus messages that move the bottom navigation selection; each subclass selects one tab's
 * menu id.
 */
sealed class SelectBottomNavigation {
    class Main : SelectBottomNavigation()
    class Compilations : SelectBottomNavigation()
    class Favorites : SelectBottomNavigation()
    class Actions : SelectBottomNavigation()
    class Menu : SelectBottomNavigation()
}
