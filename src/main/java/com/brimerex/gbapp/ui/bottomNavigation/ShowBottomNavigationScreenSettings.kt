/*
 * Plain value pairing an integer type, default 4, with a mutable list of extra screen integers
 * that defaults to the single entry 0.
 */
package com.brimerex.gbapp.ui.bottomNavigation

data class ShowBottomNavigationScreenSettings(
    val type: Int = 4,
    val extraScreens: ArrayList<Int> = arrayListOf(0)
)
