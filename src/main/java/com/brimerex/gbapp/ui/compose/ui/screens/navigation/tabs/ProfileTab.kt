/*
 * Adds the profile tab as the last navigation entry, with the UserCircle icon, a localized title,
 * and ProfileScreen as its content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.profile.ProfileScreen
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.UserCircle

object ProfileTab : Tab {
    override val options: TabOptions
        /**
         * Voyager calls this getter from composition each time it draws the tab's label and icon.
         */
        @Composable
        get() {
            val icon = Icon.`_28x28`.UserCircle
            val painter = rememberVectorPainter(icon)
            val title = stringResource(R.string.bottom_navigation_profile_title)

            return remember {
                // Index 4 is the highest of the five tabs, so this one comes last in tab order.
                TabOptions(
                    index = 4u,
                    title = title,
                    icon = painter
                )
            }
        }

    @Composable
    override fun Content() {
        // ProfileScreen is drawn when this tab is selected.
        ProfileScreen()
    }
}
