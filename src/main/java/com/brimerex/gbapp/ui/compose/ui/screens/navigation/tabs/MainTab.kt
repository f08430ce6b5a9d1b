/*
 * Provides the first navigation tab, which shows MainScreen and is labelled with the Brimerex icon
 * and the main title string.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.main.MainScreen
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Brimerex

object MainTab : Tab {
    override val options: TabOptions
        @Composable
        get() {
            val icon = Icon.`_28x28`.Brimerex
            val painter = rememberVectorPainter(icon)
            val title = stringResource(R.string.bottom_navigation_main_title)

            // The remember has no keys, so the title and painter captured on first composition
            // stay in the returned TabOptions.
            return remember {
                // Index 0 makes this the first tab; TabOptions takes an unsigned index, hence the
                // u suffix.
                TabOptions(
                    index = 0u,
                    title = title,
                    icon = painter
                )
            }
        }

    @Composable
    override fun Content() {
        MainScreen()
    }
}
