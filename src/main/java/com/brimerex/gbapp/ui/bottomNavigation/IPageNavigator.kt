package com.brimerex.gbapp.ui.bottomNavigation

/**
 * Switches the bottom navigation page; each method returns whether the bar should accept the
 * selection.
 */
interface IPageNavigator {
    fun showMain(): Boolean
    fun showActions(): Boolean
    fun showFavorites(): Boolean
    fun showMenu(): Boolean
    fun showCompilations() : Boolean
}
