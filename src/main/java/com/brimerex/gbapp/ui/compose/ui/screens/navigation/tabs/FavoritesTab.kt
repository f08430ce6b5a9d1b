/*
 * Registers favorites as a navigation tab, pairing the HeartOutline icon and a localized title in
 * options with FavoritesScreen as its content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.favorites.FavoritesScreen
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.HeartOutline

object FavoritesTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = Icon.`_28x28`.HeartOutline
            val painter = rememberVectorPainter(icon)
            // stringResource resolves the title against the resources of the current
            // configuration, so it follows the device language at the time it runs.
            val title = stringResource(R.string.bottom_navigation_favorites_title)

            return remember {
                // Index 3 is fourth in tab order, after CollectionsTab at 2 and before ProfileTab
                // at 4.
                TabOptions(
                    index = 3u,
                    title = title,
                    icon = painter
                )
            }
        }

    @Composable
    override fun Content() {
        FavoritesScreen()
    }
}
