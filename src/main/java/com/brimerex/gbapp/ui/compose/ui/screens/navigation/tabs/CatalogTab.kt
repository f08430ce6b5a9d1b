/*
 * Defines the catalog entry of the tabbed navigation. Voyager reads options to draw the tab's icon
 * and title, and calls Content to show CatalogScreen when the tab is selected.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.main.CatalogScreen
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Catalog

object CatalogTab : Tab {
    override val options: TabOptions
        /**
         * The getter is composable because rememberVectorPainter and stringResource must run
         * inside composition.
         */
        @Composable
        get() {
            val icon = Icon.`_28x28`.Catalog
            val painter = rememberVectorPainter(icon)
            val title = stringResource(R.string.bottom_navigation_catalog_title)

            // With no keys, remember returns the TabOptions built on the first call, so later
            // recompositions reuse that same object.
            return remember {
                TabOptions(
                    index = 1u,
                    title = title,
                    icon = painter
                )
            }
        }

    @Composable
    override fun Content() {
        CatalogScreen()
    }
}
