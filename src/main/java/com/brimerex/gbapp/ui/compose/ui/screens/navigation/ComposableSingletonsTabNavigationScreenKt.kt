/*
 * Holds the composable pieces of a tab navigator screen. One shows the active tab, one ties the
 * disposal of all five tabs to the navigator, and one builds the bar with one item per tab. The
 * tab list appears twice, so adding a tab means adding it to both lists.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.TabDisposable
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.CatalogTab
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.CollectionsTab
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.FavoritesTab
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.MainTab
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.ProfileTab

/**
 * The padding passed in is not applied, so the tab content fills the full area.
 */
internal val currentTabContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    CurrentTab()
}

/**
 * Only tabs in this list take part in the TabDisposable call made with this navigator.
 */
internal val allTabsDisposable: @Composable (TabNavigator) -> Unit = { tabNavigator ->
    TabDisposable(
        navigator = tabNavigator,
        tabs = listOf(MainTab,CatalogTab, CollectionsTab, FavoritesTab, ProfileTab,)
    )
}

/**
 * The call order sets the left-to-right order of the bar items, and each call receives the row's
 * scope as this.
 */
internal val tabBarItems: @Composable (RowScope.() -> Unit) = {
    TabNavigationItem(scope = this, tab = MainTab)
    TabNavigationItem(scope = this, tab = CatalogTab)
    TabNavigationItem(scope = this, tab = CollectionsTab)
    TabNavigationItem(scope = this, tab = FavoritesTab)
    TabNavigationItem(scope = this, tab = ProfileTab)
}
