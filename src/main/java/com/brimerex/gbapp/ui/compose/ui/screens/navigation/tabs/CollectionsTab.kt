/*
 * Supplies the collections tab to the navigator: options gives its label and 28x28 Collection
 * icon, and Content renders CollectionsScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreen
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Collection

object CollectionsTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = Icon.`_28x28`.Collection
            // rememberVectorPainter keeps one painter for this icon across recompositions of the
            // getter.
            val painter = rememberVectorPainter(icon)
            val title = stringResource(R.string.bottom_navigation_collections_title)

            return remember {
                // Index 2 places this tab third; the five tab objects use 0 through 4, one each.
                TabOptions(
                    index = 2u,
                    title = title,
                    icon = painter
                )
            }
        }

    @Composable
    override fun Content() {
        // CollectionsScreen is called with no arguments, so it receives nothing from the tab.
        CollectionsScreen()
    }
}
